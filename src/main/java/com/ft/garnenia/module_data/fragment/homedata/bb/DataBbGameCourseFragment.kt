/*
 * Shows the schedule of one basketball competition season as a list of stage titles and match
 * rows, both backed by the view model's items list. A header label names the stage of the top
 * visible row, and prev/next arrows move between stageRounds through moveStage. Each time
 * refreshSignal fires, the list scrolls to the live match or to the current stage, either at once
 * or after loadDelay ms. Season changes come in over a messenger channel keyed by competition id.
 * That channel is cleared in onStop and observed again in every onResume.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.bean.DataBbGameCourseMatchItemWrapper
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchTitleWrapper
import com.ft.garnenia.module_data.databinding.FragmentDataGameCourseBinding
import com.ft.garnenia.module_data.dialog.BbMatchCourseDialog
import com.ft.garnenia.module_data.dialog.BbScheduleSelectRoundCallback
import com.ft.garnenia.module_data.itembinder.GameCourseBbItemBinder
import com.ft.garnenia.module_data.itembinder.GameCourseTitleBinder
import com.ft.garnenia.module_data.vm.DataBbGameCourseVM
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class DataBbGameCourseFragment :
    BaseLoadSirFragment<DataBbGameCourseVM, FragmentDataGameCourseBinding>() {

    /**
     * The adapter and layout manager are nulled in onDestroyView, which is why the scroll listener
     * checks both before use.
     */
    private var adapter: SLBaseBinderAdapter? = null

    private var  layoutManager: LinearLayoutManager? = null

    override fun bindingData() {
        super.bindingData()
        // A loadDelay of 0 scrolls at once, and any other value posts the scroll that many ms
        // later. The header text is updated right away in both cases.
        viewModel.refreshSignal.observe(this) {
            if (viewModel.loadDelay == 0L){
                scrollToCurrentStage()
            }else{
                binding.root.postDelayed({
                    scrollToCurrentStage()
                },viewModel.loadDelay)
            }
            updateStageText(viewModel.stageName2)
        }
    }

    companion object {
        /**
         * A null seasonId is stored as 0.
         */
        fun newInstance(competitionId: Long, seasonId: Long?): DataBbGameCourseFragment {
            return DataBbGameCourseFragment().apply {
                val bundle = Bundle().apply {
                    putLong("competition_id", competitionId)
                    putLong("season_id", seasonId ?: 0L)
                }
                arguments = bundle
            }
        }
    }

    override fun getData(savedInstanceState: Bundle?) {
        super.getData(savedInstanceState)
        // The ids are read from savedInstanceState, not from arguments. When it is null, both ids
        // become -1.
        viewModel.competitionId = savedInstanceState?.getLong("competition_id") ?: -1L
        viewModel.seasonId = savedInstanceState?.getLong("season_id") ?: -1L
    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLSingleSmartRefreshProxy(binding.refreshLayout)
    }

    override fun getRegisterTarget(): Any {
        return binding.refreshLayout
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }

    override fun initViews() {
        initAdapter()
        initListeners()
        // The first load starts only after the adapter and listeners are in place.
        loadData(LoadingType.NORMAL, false)
    }

    fun initAdapter() {
        layoutManager = LinearLayoutManager(requireContext())

        // The adapter is built on the view model's items list itself. A click on a match row
        // navigates with its matchId, which falls back to 0 when the data or id is null.
        adapter = SLBaseBinderAdapter(viewModel.items).apply {
            addItemBinder(InfoSchedulerMatchTitleWrapper::class.java,GameCourseTitleBinder(), null)
            addItemBinder(DataBbGameCourseMatchItemWrapper::class.java,
                GameCourseBbItemBinder { matchItem ->
                    TheRouter.build("native/baseket/match/detail").withLong("matchId",matchItem.data?.id?:0L).navigation()
                }, null)
        }

        binding.rv.setupRecyclerView(adapter!!, layoutManager!!)
    }

    fun initListeners() {
        binding.rv.addOnScrollListener( object :RecyclerView.OnScrollListener(){
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The stage name comes from the first visible row: kindName for a match row,
                // stageName for a title row, and "" for any other row.
                if (layoutManager != null && adapter != null){
                    val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                    val item = adapter!!.data.getOrNull(firstVisibleItemPosition) ?: return
                    var stageName = ""
                    if (item is DataBbGameCourseMatchItemWrapper){
                        stageName = item.data?.kindName?:""
                    }
                    if (item is InfoSchedulerMatchTitleWrapper){
                        stageName = item.stageName
                    }
                    // At the bottom of the list, the header shows stageName2 instead, and neither
                    // stageName nor stageIndex is changed.
                    if (!binding.rv.canScrollVertically(1)){
                        //滑到底部
                        updateStageText(viewModel.stageName2)
                        return
                    }
                    // stageName is set before findStageIndex() runs, and updateStageText then
                    // redraws the arrows from the resulting stageIndex.
                    viewModel.stageName = stageName
                    viewModel.findStageIndex()
                    updateStageText(stageName)
                }
            }

        })
        binding.tvTime.onDefaultClick {
            showRoundDialog()
        }
        binding.ivPrew.onDefaultClick {
            // 0 asks moveStage for the previous stage and 1 for the next.
            switchRound(0)
        }
        binding.ivNext.onDefaultClick {
            switchRound(1)
        }
    }

    private fun updateStageText(name: String){
        binding.tvTime.text = name + ""
        // The prev arrow is hidden at index 0 and the next arrow at the last index of stageRounds.
        // For example, with 3 rounds and stageIndex 2, only prev shows.
        binding.ivPrew.setVisibleOrInvisible(viewModel.stageIndex !=0)
        binding.ivNext.setVisibleOrInvisible(viewModel.stageIndex != viewModel.stageRounds.lastIndex)
        binding.tvTime.applyTextColor(KBColor.subtitle)
    }

    override fun observeEvent() {
        super.observeEvent()
        // The channel name joins the prefix, the competition id and "1", so competition 12 gives
        // "change_season_event121". It is cleared before each new observer is registered.
        MsgSender.instance.clearChannel("change_season_event" + viewModel.competitionId + "1")
        MsgWatcher.observer(this){
            observeChannels("change_season_event" + viewModel.competitionId + "1"){
                if (it.getLong("competition_id")== viewModel.competitionId){
                    // A season id of 0 or less shows the empty state without loading. The same
                    // season is ignored, and a different one is stored before reloading.
                    if (it.getLong("season_id") <=0 ){
                        showEmpty()
                        return@observeChannels
                    }
                    if (viewModel.seasonId != it.getLong("season_id")){
                        viewModel.seasonId = it.getLong("season_id")
                        loadData(LoadingType.NORMAL, false)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached while binding is still set, because releaseResources nulls
        // _binding afterwards.
        adapter?.onDetachedFromRecyclerView(binding.rv)
        super.onDestroyView()
        releaseResources()

        layoutManager = null
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        // On pause, any loading indicator is dismissed, and an empty list is left showing the
        // empty state.
        if (viewModel.loadingLiveData.value?:false){
            viewModel.hideLoading()
        }
        if (viewModel.items.isEmpty()){
            viewModel.showEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        observeEvent()
    }

    override fun onStop() {
        super.onStop()
        MsgSender.instance.clearChannel("change_season_event" + viewModel.competitionId + "1")
    }

    /**
     * This resets the base class's loaded, created-view and initialized-view flags and closes the
     * load strategy and load-more proxy.
     */
    fun releaseResources() {
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        _binding = null
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadStrategy = null
    }

    /**
     * 滚动到liveIndex或者当前阶段相应的位置
     */
    fun scrollToCurrentStage(){
        // A liveIndex of -1 means there is no live position, so the list scrolls to the listIndex
        // of the round whose stage equals stageName2. If no round matches, it does not scroll.
        if (viewModel.liveIndex == -1){
            val index = viewModel.stageRounds.indexOfFirst { it.stage == viewModel.stageName2 }
            if (index != -1)
                layoutManager?.scrollToPositionWithOffset(viewModel.stageRounds[index].listIndex,0)
        }else{
            //将获取到的liveIndex对应的数据滚动到顶部
            if (viewModel.liveIndex!= viewModel.items.size)
                layoutManager?.scrollToPositionWithOffset(viewModel.liveIndex,0)
            else{
                // A liveIndex equal to items.size is one past the end, so the last item is shown
                // instead.
                binding.rv.scrollToPosition(viewModel.items.lastIndex)
            }
            // Resetting liveIndex makes later refreshes take the stage path.
            viewModel.liveIndex = -1
            updateStageText(viewModel.stageName2)
        }
        // Stack-from-end is turned on after every scroll attempt.
        layoutManager?.setStackFromEnd(true)
    }

    private fun switchRound(upOrDown: Int){
        viewModel.moveStage(upOrDown)
    }

    private fun showRoundDialog() {
        context?.let {
            // The dialog receives matchGroups and the current stageName2. A pick sets the stage
            // and its index, then posts refreshSignal so the observer in bindingData scrolls and
            // redraws the header.
            XPopup.Builder(it).asCustom(BbMatchCourseDialog(it, viewModel.matchGroups,viewModel.stageName2, object : BbScheduleSelectRoundCallback{
                override fun onStageSelected(stageName: String) {
                    viewModel.stageName = stageName
                    viewModel.findStageIndex()
                    viewModel.refreshSignal.postValue(true)
                }
            }))
                .show()
        }
    }
}
