/*
 * Opens the Flutter scheme detail page as a small fragment over the match detail. invoke runs only
 * while the activity is resumed and the user passes the login check. It then expands the app bar
 * with animation and, 300 ms later, calls openSchemeDetail, which builds the route from the bundle
 * and the current match. The fragment's lifecycle drives the tab layout: it is pinned on resume
 * and released on destroy.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.R
import com.therouter.TheRouter

internal class SchemeDetailHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {

    companion object {
        /**
         * Can be called directly, which bypasses the resumed and login checks in invoke.
         */
        fun openSchemeDetail(bundle: Bundle, activity: AbstractMatchDetailActivityV2<*>) {
            val schemeId = bundle.getLong("id")
            val liveId = bundle.getLong("liveId")
            val expertId = bundle.getLong("expert_id")
            val sourcePage = bundle.getString("sourcePage") ?: ""  // 来源页面
            val sourceTab = bundle.getString("sourceTab") ?: ""    // 来源主tab
            val infoData = activity.viewModel.matchDetail

            // Falls back to 0 when the match detail has not loaded yet.
            val sr = infoData?.matchID ?: 0L

            // An empty or missing sourcePage becomes the default match detail page label.
            val startPage = if (sourcePage.isEmpty()) {
                "比赛详情页"
            } else {
                sourcePage
            }
            val sourceLocation = bundle.getString("sourceLocation") ?: ""

            val skipLiveId = bundle.getBoolean("skipLiveId")

            // Measured at call time; when reached through invoke, that is 300 ms after the app bar
            // was told to expand.
            val topMargin = activity.binding.tabLayout.top

            // source is 6 when expert_id is nonzero and 0 otherwise; for example, expert_id 42
            // gives 6. A null fragment from the router ends the call with nothing added.
            val schemeDetail = TheRouter.build("flutter/scheme/SchemeDetailPage/small")
                .withLong("id", schemeId)
                .withLong("liveId", liveId)
                .withBoolean("skipLiveId", skipLiveId)
                .withBoolean("smallVC", true)
                .withInt("topMargin", topMargin)
                .withString("sourcePage", startPage)
                .withString("sourceTab", sourceTab)
                .withString("sourceLocation", sourceLocation)
                .withLong("matchId", sr)
                .withInt("source", if (expertId != 0L) 6 else 0)
                .createFragment<Fragment>() ?: return

            schemeDetail.apply {
                // The observer is attached before the fragment is added, so it receives this
                // panel's ON_RESUME and ON_DESTROY events.
                lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            activity.pinCollapsingTabLayout(true)
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            activity.pinCollapsingTabLayout()
                        }
                    }
                })
            }

            activity.supportFragmentManager.beginTransaction().add(R.id.flSecondPage, schemeDetail).commitAllowingStateLoss()
        }
    }

    override fun invoke(bundle: Bundle) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

            if (!UserInfoStore.checkLogin()) {
                return
            }

            // Expanding first means openSchemeDetail reads tabLayout.top after the expansion has
            // had 300 ms to run.
            activity.binding.mAppBarLayout.setExpanded(true, true)

            activity.binding.root.postDelayed({
                openSchemeDetail(bundle, activity)
            }, 300)
        }
    }
}
