/*
 * Reads the MatchDetailBean stored under "detailInfo" in each incoming Bundle. Unless a different
 * match is already shown, it stores the bean and its ID on the fragment's view model, hides the
 * banner and calls loadData2.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import android.os.Bundle
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.MatchStartState

internal class MatchDetailBundleHandler(
    private val fragment: AbsBRealTimeFragment
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val detailInfo = bundle.getParcelable<MatchDetailBean>("detailInfo")
        // Ignore bundles that belong to a different match than the one already shown
        if (fragment.viewModel.matchDetail != null) {
            // A bundle with no bean is also dropped here whenever the shown match has a non-null
            // matchID.
            if (fragment.viewModel.matchDetail?.matchID != detailInfo?.matchID) return
        }
        fragment.viewModel.matchDetail = detailInfo
        fragment.viewModel.matchId = detailInfo?.matchID ?: 0L

        val state = FBUtil.matchState(detailInfo?.statusID ?: 0)
        fragment.binding?.bannerLayout?.setVisibleIf(false)
        // All three branches call loadData2, so the match state does not change what loads.
        when (state) {
            MatchStartState.UnStart,
            MatchStartState.TBD -> {
                fragment.viewModel.loadData2()
            }

            MatchStartState.Finish -> {
                fragment.viewModel.loadData2()
            }

            else -> {
                fragment.viewModel.loadData2()
            }

        }

    }
}
