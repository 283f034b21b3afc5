/*
 * Shows the data tab of a football match detail screen. The match arrives as a parcelable on the
 * "match_detail_info" message channel and is stored in DataVM.matchDetail before loadData2 is
 * called. The view model's analysisLiveData feeds showAnalysis, which shows or hides each section
 * and its divider depending on whether that section's data is present.
 */
package com.ft.garnenia.module_match.detail.football_detail.data

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentDataBinding
import com.ft.garnenia.module_match.detail.bean.MatchAnalysisBean

class DataFragment :
    BaseLoadSirFragment<DataVM, MatchFragmentDataBinding>() {

    override fun statePageMarginToTop(): Int {
        return 120
    }

    /**
     * Repaints all five dividers with the card background colour each time the skin is applied.
     */
    override fun applySkin() {
        super.applySkin()
        binding.run {
            divider1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            divider2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            divider3.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            divider4.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            divider5.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
    }

    override fun bindingData() {
        // The watcher is bound to viewLifecycleOwner, so messages stop arriving once the
        // fragment's view is destroyed.
        MsgWatcher.watch(viewLifecycleOwner) {
            observeChannels("match_detail_info") { data ->
                val bean: MatchDetailBean? = data.getParcelable("detailInfo")
                // Only accept the update when no match is set yet or it is the same match
                if (viewModel.matchDetail == null || viewModel.matchDetail?.matchID == bean?.matchID) {
                    // While nothing is set, a null bean is also accepted. Once match 10 is stored,
                    // a later message for match 12 is ignored and match 10's data stays on screen.
                    viewModel.matchDetail = bean
                    viewModel.loadData2()
                }
            }
        }

        // Every value posted to analysisLiveData redraws all sections. A failed request posts
        // null, which hides every toggled section.
        observeInViewLifecycle(viewModel.analysisLiveData) {
            showAnalysis(it)
        }
    }

    /**
     * With a null bean, every section that has a visibility toggle is hidden. winOrLossView has no
     * toggle and is still called, receiving null lists.
     */
    fun showAnalysis(it: MatchAnalysisBean?) {
        binding.run {
            // Goal distribution is judged only by its home side. A bean with away data but no home
            // data still hides the section.
            if (it?.goalDistribution?.home == null) {
                goalDistribution.setVisibleIf(false)
                divider1.setVisibleIf(false)
            } else {
                goalDistribution.setVisibleIf(true)
                divider1.setVisibleIf(true)
                goalDistribution.bindMatchData(viewModel.matchDetail, it.goalDistribution)
            }

            // The table is shown if either the regular tables or the group tables have a home
            // entry. Inside this branch it is non-null, which allows it.table without a safe call.
            if (it?.table?.tables?.home != null || it?.table?.group?.home != null) {
                pointsRankView.setVisibleIf(true)
                divider2.setVisibleIf(true)
                pointsRankView.updateRanking(viewModel.matchDetail, it.table)
            } else {
                pointsRankView.setVisibleIf(false)
                divider2.setVisibleIf(false)
            }

            // isNullOrEmpty treats a missing list and an empty list the same way, so either one
            // hides the section.
            if (it?.history?.vs.isNullOrEmpty()) {
                divider3.setVisibleIf(false)
                historyDataView.setVisibleIf(false)
            } else {
                historyDataView.setVisibleIf(true)
                divider3.setVisibleIf(true)
                historyDataView.updateData(
                    MLang.getString("Historical_confrontation").toString(),
                    true,
                    viewModel.matchDetail,
                    it?.history?.vs
                )
            }

            // The home record has no divider of its own. divider3 belongs to the head-to-head
            // section above.
            if (it?.history?.home.isNullOrEmpty()) {
                homeRecordView.setVisibleIf(false)
            } else {
                homeRecordView.setVisibleIf(true)
                homeRecordView.updateData(
                    MLang.getString("Recent_results").toString(),
                    true,
                    viewModel.matchDetail,
                    it?.history?.home
                )
            }
            // The away record and away schedule views receive an empty title and false, where
            // their home counterparts receive a localized title and true.
            if (it?.history?.away.isNullOrEmpty()) {
                divider4.setVisibleIf(false)
                awayRecordView.setVisibleIf(false)
            } else {
                awayRecordView.setVisibleIf(true)
                divider4.setVisibleIf(true)
                awayRecordView.updateData(
                    "",
                    false,
                    viewModel.matchDetail,
                    it?.history?.away
                )
            }

            // divider5 follows the home schedule only. When only away fixtures exist, the away
            // schedule shows without a divider.
            if (it?.fixture?.home.isNullOrEmpty()) {
                divider5.setVisibleIf(false)
                homeScheduleView.setVisibleIf(false)
            } else {
                divider5.setVisibleIf(true)
                homeScheduleView.setVisibleIf(true)
                homeScheduleView.bindSchedule(
                    MLang.getString("Recent_schedule").toString(),
                    true,
                    viewModel.matchDetail,
                    it?.fixture?.home
                )
            }

            if (it?.fixture?.away.isNullOrEmpty()) {
                awayScheduleView.setVisibleIf(false)
            } else {
                awayScheduleView.setVisibleIf(true)
                awayScheduleView.bindSchedule(
                    "",
                    false,
                    viewModel.matchDetail,
                    it?.fixture?.away
                )
            }

            // Called unconditionally, so this view must handle null match data and null history
            // lists itself.
            winOrLossView.setMatchData(
                viewModel.matchDetail,
                it?.history?.home,
                it?.history?.away
            )
        }
    }

    override fun initViews() {
        // The layout is revealed after 2000 ms. The safe calls on _binding cover a view that was
        // destroyed before the delay ran out.
        _binding?.llLayout?.postDelayed({
            _binding?.llLayout?.setVisibleIf(true)
        }, 2000)
    }

    override fun pageName(): String? {
        return "数据"
    }

    /**
     * The loading and state pages use llLayout as their register target.
     */
    override fun getRegisterTarget(): Any? {
        return binding.llLayout
    }

    companion object {
        /**
         * Takes no arguments, because the match is delivered later through the message channel
         * rather than through fragment arguments.
         */
        fun newInstance(): DataFragment = DataFragment()
    }

}
