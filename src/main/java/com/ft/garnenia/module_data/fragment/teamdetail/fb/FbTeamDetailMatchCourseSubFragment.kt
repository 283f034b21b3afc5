/*
 * Shows a team's football match schedule in a RecyclerView and opens a match detail screen when a
 * row is tapped. newInstance packs the ids into a Bundle, and getData copies them into view-model
 * fields. initViews sets the header labels, attaches the adapter and asks the view model to load.
 * bindingData observes matchesLiveData, which either shows the empty state or fills the adapter
 * and scrolls to the relevant match.
 */
package com.ft.garnenia.module_data.fragment.teamdetail.fb

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.adapter.FbDetailCourseAdapter
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean
import com.ft.garnenia.module_data.bean.isPlaying
import com.ft.garnenia.module_data.databinding.FragmentFbDetailMatchCourseSubBinding
import com.ft.garnenia.module_data.vm.FbDetailMatchCourseSubVM
import com.therouter.TheRouter

class FbTeamDetailMatchCourseSubFragment : BaseLoadSirFragment<FbDetailMatchCourseSubVM, FragmentFbDetailMatchCourseSubBinding>() {

    /**
     * A row click routes to the match detail page; a row whose matchId is null sends 0.
     */
    val adapter: FbDetailCourseAdapter by lazy {
        FbDetailCourseAdapter {
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", it.matchId ?: 0)
                .navigation()
        }
    }
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    companion object {

        fun newInstance(
            team_id: Long,
            season_id: Long,
            competition_id: Long?
        ): FbTeamDetailMatchCourseSubFragment {
            val args = Bundle()
            val fragment = FbTeamDetailMatchCourseSubFragment()
            args.putLong("team_id", team_id)
            args.putLong("season_id", season_id)
            // A null competition_id is stored as 0, so the fragment cannot later tell a missing
            // competition from id 0.
            args.putLong("competition_id", competition_id ?: 0)
            fragment.arguments = args
            return fragment
        }
    }
    override fun applySkin(){
        super.applySkin()
        binding.viewTop.llRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.viewTop.tvMatchTip.applyTextColor(KBColor.title)
        binding.viewTop.tvMatchTimeTip.applyTextColor(KBColor.title)
        binding.viewTop.tvMatchInfoTip.applyTextColor(KBColor.title)

    }

    override fun getRegisterTarget(): LinearLayout {
        return binding.llContainer
    }

    override fun bindingData() {
        super.bindingData()

        // Each emission replaces the whole adapter list, so a reload re-runs the scroll logic.
        viewModel.matchesLiveData.observe(this) { list ->
            renderMatches(list)
        }
    }

    fun initRecyclerView() {
        binding.rvMatchCourse.setupRecyclerViewWithDefaults(adapter, layoutManager)
    }


    fun bindTipTexts() {
        // Returns without setting labels when the binding is already gone.
        val currentBinding = _binding ?: return
        currentBinding.viewTop.apply {
            tvMatchTip.text = MLang.getString("Events_service")
            tvMatchTimeTip.text = MLang.getString("date")
            tvMatchInfoTip.text = MLang.getString("Contest")
        }
    }


    fun renderMatches(list: List<DataGameFbCourseMatchBean>?) {
        // Both a null list and an empty list go to the view model's empty state, and the adapter
        // keeps its old rows.
        if (list.isNullOrEmpty()) {
            viewModel.showEmpty()
        } else {
            adapter.setList(list)
            scrollToActiveMatch(list)
        }
    }

    override fun getData(arguments: Bundle?) {
        super.getData(arguments)
        // getLong returns 0 for an absent key, and the ?: 0 covers a null Bundle; team_id feeds
        // courseId and season_id feeds roundId.
        viewModel.courseId = arguments?.getLong("team_id") ?: 0
        viewModel.roundId = arguments?.getLong("season_id") ?: 0
        // This stays null only when there is no Bundle at all; otherwise it is at least the stored
        // 0.
        viewModel.lastMatchId = arguments?.getLong("competition_id")
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }

    fun scrollToActiveMatch(list: List<DataGameFbCourseMatchBean>) {
        // Prefer a match in progress, then the first match with status 1, else the last one
        val targetIndex = list.indexOfFirst(DataGameFbCourseMatchBean::isPlaying)
            .takeIf { it >= 0 }
            ?: list.indexOfFirst { it.status == 1 }.takeIf { it >= 0 }
            ?: list.lastIndex
        _binding?.let { currentBinding ->
            val layoutParams = currentBinding.rvMatchCourse.layoutParams
            // If no match is playing and none has status 1 in a list of 5, targetIndex is 4 and
            // the list wraps its content. If index 2 has status 1, the list fills its parent
            // instead.
            layoutParams.height = if (targetIndex == list.lastIndex) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            currentBinding.rvMatchCourse.layoutParams = layoutParams
        }
        // Stacking from the end keeps the last match at the bottom when it is the target;
        // otherwise offset 0 puts the target row at the top.
        layoutManager.stackFromEnd = targetIndex == list.lastIndex
        layoutManager.scrollToPositionWithOffset(targetIndex, 0)
    }

    override fun initViews() {
        // Labels are set and the adapter is attached before the load is requested.
        bindTipTexts()
        initRecyclerView()
        initData()
    }

    fun initData() {
        viewModel.getData()
    }


}
