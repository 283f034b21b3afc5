/*
 * Shows a two-pane ranking screen: the left list holds key wrappers emitted by the view model, and
 * the right list holds the player or team rows of the selected left item. Tapping or reloading the
 * left list runs selectItem, which updates the selection highlight. It then either reuses the rows
 * cached in the item's child or asks the view model to load them after a one-second delay. The
 * playerTeamLiveData observer caches each response in the requested item and shows it only if that
 * item is still selected. Subclasses supply the right adapter and the page type, and initViews
 * reads the viewModel.pageType that getData stores.
 */
package com.ft.garnenia.module_data.fragment.homedata.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_extension.hideView
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_extension.showView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_data.adapter.ClickCallback
import com.ft.garnenia.module_data.adapter.InfoPTLeftAdapter
import com.ft.garnenia.module_data.adapter.InfoPTRightAdapter
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.DataPlayerTeamBean
import com.ft.garnenia.module_data.bean.DataPlayerTeamKeyWrapper
import com.ft.garnenia.module_data.databinding.FragmentDataTpRankingBinding
import com.ft.garnenia.module_data.vm.DatasTPRankingBaseVM
import com.ft.garnenia.module_data.vm.InfoPageType
import com.ft.garnenia.module_data.vm.InfoPageTypePlayer
import com.ft.garnenia.module_data.vm.InfoPageTypeTeam

abstract class DataTPRankingBaseFragment :
    BaseLoadSirFragment<DatasTPRankingBaseVM, FragmentDataTpRankingBinding>()  {

    private var leftAdapter: InfoPTLeftAdapter? = null

    var rightAdapter: InfoPTRightAdapter? = null

    /**
     * Index into the left adapter's data. It is written only by updateCornerSelection and read
     * later by the response observer and the delayed load.
     */
    var selectedPosition = 0

    // Left item whose right list was most recently requested.
    private var requestedItem: DataPlayerTeamKeyWrapper? = null

    // 核心方法：子类实现返回自己的 RightAdapter
    protected abstract fun createRightAdapter(): InfoPTRightAdapter

    // 获取页面类型（子类实现）
    protected abstract fun getPageType(): InfoPageType

    // 页面类型回调（子类实现）
    protected abstract fun onPageTypeChanged(type: InfoPageType)

    override fun getRegisterTarget(): Any? {
        return binding.llRoot
    }

    override fun applySkin() {
        super.applySkin()
        binding.apply {
            view.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

            include.tvTeamTip.applyTextColor(KBColor.title)
            include.tvRankingTip.applyTextColor(KBColor.title)
            include.tvTotalTip.applyTextColor(KBColor.title)
            include.viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

            tvEmpty.applyTextColor(KBColor.subtitle)
        }
    }

    override fun initViews() {
        binding.include.apply {
            // 根据类型更新显示
            tvRankingTip.text = if (viewModel.pageType == InfoPageTypePlayer) MLang.getString("players") else MLang.getString("team")
            tvTeamTip.text = MLang.getString("team")
            tvTotalTip.text = MLang.getString("data1")
        }

        binding.tvEmpty.text = MLang.getString("No_data") + "~"
        updateTitleBar()

        setupAdapters()
    }

    override fun getData(data: Bundle?) {
        super.getData(data)
        // A missing bundle or key leaves matchId at 0.
        viewModel.matchId = data?.getLong("competition_id", 0L) ?: 0L
        // Only the value 0 (also the default when the bundle or key is missing) means FOOTBALL;
        // any other int, such as 1 or 2, means BASKETBALL.
        viewModel.matchType = if ((data?.getInt("matchTpye", 0) ?: 0) == 0) DataMatchType.FOOTBALL else DataMatchType.BASKETBALL
        viewModel.pageType = getPageType()
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }

    private fun updateTitleBar() {
        // The team column header is visible only on player pages and hidden on team pages.
        when (getPageType()) {
            InfoPageTypePlayer -> {
                binding.include.tvTeamTip.showView()
            }
            InfoPageTypeTeam -> {
                binding.include.tvTeamTip.hideView()
            }
        }
    }

    private fun setupAdapters() {
        // 初始化左侧适配器
        leftAdapter = InfoPTLeftAdapter(object : ClickCallback {
            override fun onItemClick(position: Int) {
                selectItem(position)
            }
        }).also {
            binding.rvLeft.setupRecyclerView(it)
        }

        // 初始化右侧适配器（由子类实现）
        rightAdapter = createRightAdapter().also { adapter ->
            binding.rvRight.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SpaceItemDecoration(1, KBSkinUtil.getColorValue(KBColor.cardBg)),
            )
        }
    }


    override fun bindingData() {
        super.bindingData()
        // Each emission replaces the left list and resets the selection to the first item.
        viewModel.keyWrappersLiveData.observe(this) { wrappers ->
            setLeftList(wrappers)
        }

        viewModel.playerTeamLiveData.observe(this) { bean ->
            val requested = requestedItem
            // The identity check drops a response whose requested item is no longer the selected
            // one. A non-empty result is still cached in that item's child, so selecting it again
            // shows the rows without reloading. An empty result leaves child unset, so it is
            // requested again next time.
            if (requested != null && requested !== leftAdapter?.data?.getOrNull(selectedPosition)) {
                if (!bean.isNullOrEmpty()) requested.child = bean
                return@observe
            }
            if (bean.isNullOrEmpty()) {
                // 显示暂无数据
                showEmptyState(true)
            } else {
                // 显示列表
                showEmptyState(false)
                setRightList(bean)
                // Bounds check so that a selection beyond the current left list does not throw
                // when caching the rows.
                if ((leftAdapter?.data?.size ?: 0) > selectedPosition) {
                    leftAdapter?.data?.get(selectedPosition )?.also {
                        it.child = bean
                    }
                }
            }
        }
    }

    override fun loadData(type: LoadingType, isRefresh: Boolean) {
        viewModel.loadData(type, isRefresh)
    }


    private fun setLeftList(bean: List<DataPlayerTeamKeyWrapper>?) {
        leftAdapter?.setList(bean)
        // Selecting index 0 after every list change makes the first item's rows load, or show from
        // cache, without a tap.
        selectItem(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateCornerSelection(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Because of this return, an empty list still records selectedPosition but changes no
        // flags.
        if (leftAdapter?.data.isNullOrEmpty()) return
        val size = leftAdapter?.data?.size ?: kotlin.run {
            0
        }
        leftAdapter?.also {
            // Clears every corner flag first, so only the neighbours of the new selection keep
            // one.
            for (i in 0 until size) {
                it.data[i].isShowTopCorner = false
                it.data[i].isShowBottomCorner = false
                // 核心：设置 selected 状态（仅当前选中项为 true，其他为 false）
                it.data[i].isSelected = (selectedPosition == i)
            }

            // 2. 特殊处理第一个和最后一个 Item 的圆角
            when {
                // 选中第一个 Item：顶部圆角
                selectedPosition == 0 -> {
                    if (size > 1) {
                        leftAdapter?.data!![1].isShowTopCorner = true
                    } // 下一个 Item 配合圆角
                }
                // 选中最后一个 Item：底部圆角
                selectedPosition == size - 1 -> {
                    if (size > 1) {
                        leftAdapter?.data!![selectedPosition - 1].isShowBottomCorner = true
                    } // 上一个 Item 配合圆角
                }
                // 选中中间 Item：仅在顶部和底部显示圆角
                else -> {
                    leftAdapter?.data!![selectedPosition - 1].isShowBottomCorner = true
                    leftAdapter?.data!![selectedPosition + 1].isShowTopCorner = true
                }
            }
        }
        leftAdapter?.notifyDataSetChanged()
    }

    fun setRightList(bean: List<DataPlayerTeamBean>?) {
        // 设置右侧数据（由子类的 RightAdapter 处理具体展示）
        rightAdapter?.setList(bean)

        // 滚动到最顶端
        if (bean.isNullOrEmpty().not()){
            binding.rvRight.scrollToTop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView. Once it clears _binding, the binding must not be used
        // until the view is created again.
        releaseResources()
        // 清理适配器引用
        leftAdapter = null
        rightAdapter = null
    }


     private fun releaseResources() {
        setLoaded(false)
        setCreateView(false)
        setInitView(false)
        _binding = null
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadStrategy = null
    }

    protected fun getHostActivity(): FragmentActivity? = activity

    private fun selectItem(position: Int) {
        updateCornerSelection(position)
        if (leftAdapter?.data.isNullOrEmpty()) return
        leftAdapter?.also {
            // A null or empty child means the rows were never cached for this item.
            if (it.data[selectedPosition].child.isNullOrEmpty()) {

                viewModel.showLoading(true)
                // Uses _binding, so nothing is posted once the binding is cleared. The item is
                // read when the delay ends, so it is whichever item is selected then, not
                // necessarily the tapped one. requestedItem is set at the same moment so the
                // observer can match the response.
                _binding?.root?.postDelayed({
                    val item = it.data[selectedPosition]
                    requestedItem = item
                    viewModel.loadPlayerTeams(item.data.key!!)

                }, 1000)

            }else{
                // Cached rows are shown at once with no loading state or request.
                setRightList(it.data[selectedPosition].child!!)
            }
        }
    }

    /**
     * 显示/隐藏暂无数据状态
     */
  private fun showEmptyState(show: Boolean) : View{
        binding.apply {
            // Exactly one of the right list and the empty-state layout is visible at a time.
            llRight.setVisibleIf(condition = !show)
              return llEmpty.setVisibleIf(condition = show)
        }
    }
}
