/*
 * Paged list of unlocked heat distribution matches, built on BaseLoadSirActivity. The base class
 * receives the refresh layout as its register target and a load-more proxy that pairs that layout
 * with this screen's adapter. initViews sets up the skin, title and list, then calls loadData2.
 * Loads of type NORMAL first switch the view model to page loading and then hand off to the base
 * loadData.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_scheme.databinding.ActivityHotDistributionUnlokedBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.ft.garnenia.module_scheme.hotdistribution.binder.ItemHotDistributionUnlockBinder
import com.ft.garnenia.module_scheme.hotdistribution.vm.HotDistributionUnlockedVM

/**
 * 热度分布-已解锁列表
 */
class HotDistributionUnlockedActivity :
    BaseLoadSirActivity<HotDistributionUnlockedVM, ActivityHotDistributionUnlokedBinding>() {

    /**
     * The recycler view and the load-more proxy both use this one instance. Whichever of them
     * accesses it first creates it.
     */
    val mAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            addItemBinder(HotDistributionBean::class.java, ItemHotDistributionUnlockBinder(), null)
        }
    }

    /**
     * The refresh layout, not the whole page, is the view returned to the base class as its
     * register target.
     */
    override fun getRegisterTarget(): Any {
        return binding.refreshLayout
    }

    override fun initViews() {
        applySkin()
        initTitle(pageName())
        initRecyclerView()

        // Called after initRecyclerView, so the adapter is already attached when data arrives.
        loadData2()
    }

    override fun applySkin() {
        super.applySkin()
        // The card background colour is set again each time applySkin runs, so it follows skin
        // changes.
        binding.refreshLayout.setBackgroundColor(KBSkinUtil.colorOf(KBColor.cardBg))
    }

    override fun bindingData() {
    }

    /**
     * Load more is enabled. The proxy uses the same adapter that the recycler view shows.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLMixProxy(
            binding.refreshLayout, mAdapter,
            hasLoadMore = true
        )
    }

    /**
     * Only LoadingType.NORMAL calls showPageLoading. Every other type goes straight to the base
     * implementation with the same arguments.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        if (loadingType == LoadingType.NORMAL) {
            viewModel.showPageLoading()
        }
        super.loadData(loadingType, isRefresh)
    }

    override fun pageName(): String {
        return "热度分布-已解锁"
    }

    fun initRecyclerView() {
        // Each item gets 12dp on the left, right and top, with no bottom offset, so the top offset
        // alone sets the gap between items.
        binding.recyclerView.setupRecyclerView(mAdapter, itemDecoration = object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val holder = parent.getChildViewHolder(view) ?: return
                val pos = holder.adapterPosition
                val itemType = holder.itemViewType
                outRect.left = 12.dpToPx()
                outRect.right =12.dpToPx()
                outRect.top = 12.dpToPx()
            }
        })
    }

}
