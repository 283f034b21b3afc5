/*
 * Shows one football competition's schedule as a list of stage title rows and match rows, with a
 * header that names the stage and round of the row at the top of the screen. The list rows live in
 * the view model's adapterList. The view model also holds the current stage, round and stageIndex,
 * which the scroll listener, the round picker and the prev/next arrows all update. Each dataReady
 * emission scrolls to the selected round and redraws the header. Season changes arrive as messages
 * on a channel keyed by the competition id, which is cleared in onStop and observed again in
 * onResume.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchItemWrapper
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchTitleWrapper
import com.ft.garnenia.module_data.databinding.FragmentDataGameCourseBinding
import com.ft.garnenia.module_data.dialog.FbMatchCourseDialog
import com.ft.garnenia.module_data.dialog.FbScheduleSelectRoundCallback
import com.ft.garnenia.module_data.itembinder.GameCourseFbItemBinder
import com.ft.garnenia.module_data.itembinder.GameCourseTitleBinder
import com.ft.garnenia.module_data.vm.DataFbGameCourseVM
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class DataFbGameCourseFragment : BaseLoadSirFragment<DataFbGameCourseVM, FragmentDataGameCourseBinding>() {

    private var adapter: SLBaseBinderAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var selectedIndex = 0

    companion object {
        fun newInstance(competitionId: Long, seasonId: Long?): DataFbGameCourseFragment {
            return DataFbGameCourseFragment().apply {
                arguments = Bundle().apply {
                    putLong("competition_id", competitionId)
                    // A null seasonId is stored as 0, so getData then reads 0 for it, not -1.
                    putLong("season_id", seasonId ?: 0L)
                }
            }
        }
    }

    override fun globalColor(): Int = KBSkinUtil.getColorValue(KBColor.background)

    override fun getRegisterTarget(): Any = binding.refreshLayout

    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLSingleSmartRefreshProxy(binding.refreshLayout)
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Bundle.getLong returns 0 for a missing key, so -1 applies only when the whole bundle is
        // null.
        viewModel.courseId = bundle?.getLong("competition_id") ?: -1
        viewModel.stageId = bundle?.getLong("season_id") ?: -1
    }

    override fun initViews() {
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(requireContext())

        // The adapter wraps the view model's adapterList directly, so changes the view model makes
        // to that list become the rows shown.
        adapter = SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()

            addItemBinder(
                InfoSchedulerMatchTitleWrapper::class.java,
                GameCourseTitleBinder()
            )

            // Tapping a match row opens the match detail route; if the row has no data or no
            // matchId, 0 is passed.
            addItemBinder(
                InfoSchedulerMatchItemWrapper::class.java,
                GameCourseFbItemBinder { data ->
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", data.data?.matchId ?: 0L)
                        .navigation()
                }
            )

        }

        // layoutManager was assigned just above, so this block runs every time setupRecyclerView
        // is called.
        layoutManager?.let {
            binding.rv.setupRecyclerView(adapter!!, it)
        }
    }

    private fun setupListeners() {
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.let { layoutManager ->
                    adapter?.let { adapter ->
                        val firstVisibleItem = adapter.data.getOrNull(layoutManager.findFirstVisibleItemPosition()) ?: return@let

                        var title: String = ""
                        var round = 0

                        // Row types other than these two leave the title empty and the round 0.
                        when (firstVisibleItem) {
                            is InfoSchedulerMatchItemWrapper -> {
                                title = firstVisibleItem.data?.stageName ?: ""
                                round = firstVisibleItem.data?.roundInt ?: 0
                            }
                            is InfoSchedulerMatchTitleWrapper -> {
                                title = firstVisibleItem.stageName
                                round = firstVisibleItem.round ?: 0
                            }
                        }

                        // Once the list cannot scroll further down, the header shows the view
                        // model's stageName3/round2 and the view model's stage state is left
                        // unchanged.
                        if (!binding.rv.canScrollVertically(1)) {
                            updateTitle(viewModel.stageName3, viewModel.round2)
                        } else {
                            // Stage and round must be written before findCurrentStageIndex,
                            // because updateTitle then reads stageIndex to decide which arrows to
                            // show.
                            viewModel.stageName = title
                            viewModel.round = round
                            viewModel.findCurrentStageIndex()
                            updateTitle(title, round)
                        }
                    }
                }
            }
        })

        binding.tvTime.onDefaultClick {
            showRoundPicker()
        }

        binding.ivPrew.onDefaultClick {
            moveRound(0)
        }

        binding.ivNext.onDefaultClick {
            moveRound(1)
        }
    }

    // 更新标题中的阶段、轮次及前后切换按钮
    private fun updateTitle(title: String, round: Int) {
        val builder = StringBuilder()
        builder.append(title)

        // A round of 0 means the header shows the stage name alone; for example, stage "Group A"
        // with round 3 gives "Group A" followed by the localized num_lun text built from "3".
        if (round > 0) {
            builder.append(" ")
            builder.append(MLang.getDynamicString("num_lun", round.toString(), 0))
        }

        // The arrows become invisible, still keeping their space, at the first and last entries of
        // stageRounds.
        binding.ivPrew.setVisibleOrInvisible(viewModel.stageIndex != 0)
        binding.ivNext.setVisibleOrInvisible(viewModel.stageIndex != viewModel.stageRounds.lastIndex)

        binding.tvTime.text = builder.toString()
    }

    override fun onPause() {
        super.onPause()
        // On leaving the screen, a loading indicator that is still shown is hidden, and an empty
        // list switches to the empty state.
        if (viewModel.loadingLiveData.value == true) {
            viewModel.hideLoading()
        }

        if (viewModel.listItems.isEmpty()) {
            viewModel.showEmpty()
        }
    }

    // 0 上一轮，1 下一轮
    private fun moveRound(type: Int) {
        viewModel.moveStage(type)
    }

    private fun showRoundPicker() {
        // With no match groups there is nothing to pick, so no dialog opens.
        if (viewModel.matchGroups.isEmpty()) return
        val list = viewModel.matchGroups
        val title = viewModel.stageName3
        val round = viewModel.round2
        XPopup.Builder(requireContext())
            .asCustom(FbMatchCourseDialog(requireContext(), list, title, round, object : FbScheduleSelectRoundCallback {
                override fun selected(stage: String, round: Int) {

                    viewModel.stageName = stage
                    viewModel.round = round
                    viewModel.findCurrentStageIndex()
                    // Posting dataReady sends the chosen round through onDataChanged, which
                    // scrolls to it and refreshes the header.
                    viewModel.dataReady.postValue(true)

                }
            })).show()
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.dataReady.observe(this, ::onDataChanged)
    }

    private fun onDataChanged(b: Boolean?) {
        selectedIndex = viewModel.stageIndex
        // With no refresh delay the scroll runs at once; otherwise it is posted on the root view
        // to run after refreshDelay milliseconds.
        if (viewModel.refreshDelay == 0L) {
            scrollToCurrentRound()
        } else {
            binding.root.postDelayed({ scrollToCurrentRound() }, viewModel.refreshDelay)
        }
        updateTitle(viewModel.stageName3, viewModel.round2)
    }

    private fun scrollToCurrentRound() {
        // liveIndex -1 means "scroll to the stage and round held in the view model"; any other
        // value is an explicit list position that is used once and then reset to -1.
        val buffer = viewModel.liveIndex
        if (buffer == -1) {
            var startPos = -1
            // This finds the first stageRounds entry matching stageName3/round2. Its listIndex is
            // the adapter position to scroll to. If nothing matches, startPos stays -1, getOrNull
            // yields null and no scroll happens.
            for ((index, data) in viewModel.stageRounds.withIndex()) {
                if (data.stage == viewModel.stageName3 && data.round == viewModel.round2) {
                    startPos = index
                    break
                }
            }
            viewModel.stageRounds.getOrNull(startPos)?.let {
                layoutManager?.scrollToPositionWithOffset(it.listIndex, 0)
            }
        } else {
            // A liveIndex equal to the list size points one past the end, so it is clamped to the
            // last item.
            if (buffer == viewModel.listItems.size) {
                binding.rv.scrollToPosition(viewModel.listItems.lastIndex)
            } else {
                layoutManager?.scrollToPositionWithOffset(buffer, 0)
            }
            viewModel.liveIndex = -1
            updateTitle(viewModel.stageName3, viewModel.round2)
        }

        // stackFromEnd is turned on after the first positioning and stays on for later layouts.
        layoutManager?.stackFromEnd = true
    }

    override fun observeEvent() {
        super.observeEvent()
        // The channel name is the prefix, then the course id, then "1"; for example, course 12
        // gives "change_season_event121". It is cleared before observing again.
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.courseId + "1")
        MsgWatcher.observe(this) {
            observeChannels("change_season_event" + viewModel.courseId + "1") {

                // Messages for another competition are ignored, and a season id of 0 or less shows
                // the empty state.
                if (it.getLong("competition_id") != viewModel.courseId) {
                    return@observeChannels
                }

                if (it.getLong("season_id") <= 0) {
                    showEmpty()
                    return@observeChannels
                }

                // A reload happens only when the incoming season differs from stageId2. It uses
                // the normal loading type and passes false.
                if (viewModel.stageId2 != it.getLong("season_id")) {
                    viewModel.stageId = it.getLong("season_id")
                    loadData(LoadingType.NORMAL, false)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Observation is set up again on every resume because onStop clears the channel.
        observeEvent()
    }

    override fun onStop() {
        super.onStop()
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.courseId + "1")
    }

    override fun onDestroyView() {

        // The adapter is detached while binding is still available; releaseResources then sets
        // _binding to null.
        adapter?.onDetachedFromRecyclerView(binding.rv)
        super.onDestroyView()

        //释放资源
        releaseResources()

        layoutManager = null
        adapter = null

    }
    private fun releaseResources() {
        // These flags are reset so that a new view goes through creation and initialization again.
        setLoaded(false)
        setCreateView(false)
        setInitView(false)

        //布局的绑定
        _binding = null

        mLoadStrategy?.close()
        mLoadStrategy = null

        mLoadMoreProxy?.close()
        mLoadStrategy = null
    }
}
