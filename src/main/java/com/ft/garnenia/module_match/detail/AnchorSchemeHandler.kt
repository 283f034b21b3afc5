/*
 * Opens the anchor scheme panel as a fragment stacked into the activity's flSecondPage container,
 * but only while the activity is resumed.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.AnchorSchemeFragment

internal class AnchorSchemeHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // A missing liveId reads as -1 and falls back to the activity's lastLiveId, so an
            // empty bundle opens the panel for lastLiveId.
            val liveId = bundle.getLong("liveId", -1)
            val anchorId = bundle.getLong("expert_id", -1L)
            val schemeDetail = AnchorSchemeFragment.newInstance(
                if (liveId == -1L) activity.lastLiveId else liveId,
                "比赛详情页-直播间",
                anchorId,
            )
            activity.supportFragmentManager.beginTransaction().add(R.id.flSecondPage, schemeDetail).commitAllowingStateLoss()
        }
    }
}
