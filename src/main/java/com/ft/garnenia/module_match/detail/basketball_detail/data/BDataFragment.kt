/*
 * Shows the basketball match analysis tab. It listens on the "match_detail_info" message channel
 * for a match detail, stores it on the view model and triggers a reload, then renders whatever
 * analysis the view model publishes. Rendering shows or hides four blocks (score board,
 * head-to-head history and two recent-result views) according to which parts of the analysis are
 * present, and falls back to the empty page when none are. The view model's matchDetail is set
 * before any load, because the board and the headers read it while rendering.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data

import androidx.core.widget.NestedScrollView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.goneAll
import com.ft.garnenia.lib_base.ext.visibleAll
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentBDataBinding
import com.ft.garnenia.module_match.detail.bean.BMatchAnalysisBean

class BDataFragment : BaseLoadSirFragment<BDataVM, MatchFragmentBDataBinding>() {
    companion object {
        fun newFragment(): BDataFragment {
            return BDataFragment()
        }
    }

    override fun statePageMarginToTop(): Int {
        return 120
    }

    /**
     * This scroll container is the view the base class registers for its loading and empty state
     * pages.
     */
    override fun getRegisterTarget(): NestedScrollView {
        return binding.nestedScrollView
    }

    override fun initViews() {
    }

    override fun bindingData() {
        MsgWatcher.watch(viewLifecycleOwner) {
            observeChannels("match_detail_info") {
                // The detail arrives as a Parcelable in the message bundle under "detailInfo" and
                // may be null.
                val newMatch = it.getParcelable<MatchDetailBean>("detailInfo")

                // Only accept updates for the match already shown here (or the first one)
                if (viewModel.matchDetail == null || viewModel.matchDetail?.matchID == newMatch?.matchID){
                    viewModel.matchDetail = newMatch

                    // A message for a different match is dropped, so the tab stays tied to the
                    // first match it received; a repeat of the same match reloads it.
                    viewModel.loadData2()
                }
            }
        }

        observeInViewLifecycle(viewModel.analysisLiveData) {
            // The guard skips rendering once the view binding has been cleared.
            if (_binding != null) {
                renderAnalysis(analysis = it)
            }
        }
    }

    /**
     * For example, an analysis with a score but an empty vs list shows the board and hides the
     * history block together with its divider.
     */
    fun renderAnalysis(analysis: BMatchAnalysisBean?) {
        // Because && binds tighter than ||, the empty page is used when analysis is null, or when
        // the score is null and all three history lists are null or empty.
        if (analysis == null || analysis.score == null && analysis.history?.vs.isNullOrEmpty()
            && analysis.history?.home.isNullOrEmpty() && analysis.history?.away.isNullOrEmpty()
        ) {
            viewModel.showEmpty()
        } else {
            if (analysis.score != null) {
                visibleAll(
                    binding.vDataBoard,
                    binding.underLineDataBoard
                )

                binding.vDataBoard.bindData(viewModel.matchDetail!!, analysis.score!!)
            } else {
                goneAll(
                    binding.vDataBoard,
                    binding.underLineDataBoard
                )
            }

            if (!analysis.history?.vs.isNullOrEmpty()) {
                visibleAll(
                    binding.historyDataView,
                    binding.divider1
                )

                binding.historyDataView.updateHeader(
                    MLang.getString("Historical_confrontation").toString(),
                    true,
                    viewModel.matchDetail,
                    analysis.history?.vs
                )
            } else {
                goneAll(
                    binding.historyDataView,
                    binding.divider1
                )
            }

            // When both lists are present, the first view carries the "Recent_results" header and
            // the second gets an empty title so that the pair reads as one section; when only one
            // list is present, that view takes the header itself.
            if (!analysis.history?.away.isNullOrEmpty() && !analysis.history?.home.isNullOrEmpty()) {
                visibleAll(
                    binding.homeRecordView,
                    binding.awayRecordView
                )

                binding.homeRecordView.updateHeader(
                    MLang.getString("Recent_results").toString(),
                    false,
                    viewModel.matchDetail,
                    analysis.history?.away
                )

                binding.awayRecordView.updateHeader(
                    "",
                    true,
                    viewModel.matchDetail,
                    analysis.history?.home
                )
            } else if (!analysis.history?.away.isNullOrEmpty()) {
                visibleAll(binding.homeRecordView)
                goneAll(binding.awayRecordView)

                binding.homeRecordView.updateHeader(
                    MLang.getString("Recent_results").toString(),
                    false,
                    viewModel.matchDetail,
                    analysis.history?.away
                )
            } else if (!analysis.history?.home.isNullOrEmpty()) {
                visibleAll(binding.awayRecordView)
                goneAll(binding.homeRecordView)

                binding.awayRecordView.updateHeader(
                    MLang.getString("Recent_results").toString(),
                    true,
                    viewModel.matchDetail,
                    analysis.history?.home
                )
            } else {
                goneAll(
                    binding.homeRecordView,
                    binding.awayRecordView
                )
            }
        }
    }

    override fun pageName(): String? {
        return "数据"
    }

    /**
     * Text shown on the empty page, which renderAnalysis triggers through showEmpty.
     */
    override fun emptyHint(): String {
        return MLang.getString("No_data").toString()
    }
}
