/*
 * Shows the videos of one programme in a two-column grid that pages in more items. initViews sets
 * up the adapter and the listData observer first, then copies programmeId into the view model, and
 * only then starts the first silent load. The view model posts pairs to listData: a first-page
 * pair replaces the adapter's contents and any later pair appends to them. Tapping an item opens
 * the portrait video player route with that item's name and address.
 */
package com.ft.garnenia.module_home.video.programme

import androidx.recyclerview.widget.GridLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.module_home.databinding.ActivityProgrammeListBinding
import com.ft.garnenia.module_home.video.cell.ProgrammeListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.therouter.TheRouter

class ProgrammeListActivity :
    BaseLoadSirActivity<ProgrammeVM, ActivityProgrammeListBinding>() {

    /**
     * Read once, in initViews, and copied into the view model; stays 0 if nothing assigns it
     * before then.
     */
    @JvmField
    var programmeId: Long = 0

    @JvmField
    var title = ""

    override fun getLoadMoreProxy(): ILoadMoreAble? {
        // the third constructor argument keeps its default value
        return SLMixProxy(
            binding.refreshLayout, adapter, hasLoadMore = true
        )
    }

    override fun getRegisterTarget(): Any? {
        return binding.refreshLayout
    }

    /**
     * Lazy, so getLoadMoreProxy and setupRecyclerView get the same instance whichever runs first.
     */
    val adapter by lazy {
        ProgrammeListAdapter()
    }

    override fun initViews() {
        applyBackgroundColor(binding.refreshLayout, KBColor.cardBg)
        initTitle(title)
        setupRecyclerView()
        observeViewModel()
        // Must come before loadData, because the view model reads programmeId when it builds the
        // request.
        viewModel.programmeId = programmeId
        viewModel.showPageLoading()
        // isFirst = true asks for the first page and makes its result replace the list.
        loadData(LoadingType.SILENT, true)

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            .init()
    }


    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // The span count of 2 must match the GridLayoutManager above.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dpToPx(12), true))
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("native/common/video/port_video_player").withString("title",adapter.getItem(position).programme_name)
                .withString("url",adapter.getItem(position).address).navigation()
        }
    }

    fun observeViewModel() {
        viewModel.listData.observe(this) {
            // first is true only for the first page, so a refresh clears old items while paging
            // appends.
            if (it.first) {
                adapter.setNewInstance(it.second)
            } else {
                adapter.addData(it.second)
            }
        }
    }
}
