/*
 * Shows a paged list of discount packages, either a general history or one expert's history
 * depending on whether expertId is zero. getData copies a fixed type and expertId into the view
 * model, so expertId must already hold its value at that point. Later changes to it don't reach
 * the view model. The lazily built adapter renders viewModel.adapterList, and the same instance is
 * handed to both the load-more proxy and the RecyclerView, so paging appends show up in the list.
 * Item clicks go through TheRouter to either expert detail or package detail, tagged with this
 * page's name and the item position.
 */
package com.ft.garnenia.module_scheme.packagegoods.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_scheme.databinding.ActivityPackageHistoryBinding
import com.ft.garnenia.module_scheme.packagegoods.binder.HistoryPackageBinder
import com.ft.garnenia.module_scheme.packagegoods.vm.PackageListVM
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter

class PackageHistoryActivity : BaseLoadSirActivity<PackageListVM, ActivityPackageHistoryBinding>() {
    /**
     * Zero selects the general history; any other value selects the expert title and page name,
     * and it is also passed to the view model for loading.
     */
    @JvmField
    var expertId: Long = 0L
    /**
     * Falls back to id 0 when the author or its id is null. The position is sent unchanged as a
     * string.
     */
    fun openExpertDetail(bean: DiscountPackageBean, position: Int) {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", bean.author?.id ?: 0L)
            .withString("sourcePage", pageName())
            .withString("sourceLocation", position.toString())
            .navigation()
    }

    /**
     * Uses the same routing shape as openExpertDetail but targets package detail, with goodsId
     * defaulting to 0 when absent.
     */
    fun openPackageDetail(bean: DiscountPackageBean, position: Int) {
        TheRouter.build("flutter/discount/packageDetail")
            .withLong("goodsId", bean.goodsId ?: 0L)
            .withString("sourcePage", pageName())
            .withString("sourceLocation", position.toString())
            .navigation()
    }

    override fun applySkin() {
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // This screen always loads with type 1, whatever the expert selection.
        viewModel.type = 1
        viewModel.expertId = expertId
    }

    /**
     * Binds paging to the refresh layout and the same lazy adapter the list uses. Load-more stays
     * on even though pull-to-refresh is disabled in initViews.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(
            binding.refreshLayout,
            adapter,
            hasLoadMore = true
        )
    }

    /**
     * Created on first access, which is after viewModel exists. Backing it with
     * viewModel.adapterList means the adapter shows whatever the view model puts in that list.
     */
    val adapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // Only DiscountPackageWrapper items get a binder. The callback's isExpert flag picks
            // which detail page to open.
            addItemBinder(
                DiscountPackageWrapper::class.java,
                HistoryPackageBinder(callBack = { bean, position, isExpert ->
                    if (isExpert) {
                        openExpertDetail(bean, position)
                    } else {
                        openPackageDetail(bean, position)
                    }

                }),
                null
            )
        }
    }

    fun initListener() {

    }

    override fun initViews() {
        // The list only grows by load-more, so pull-to-refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false)
        applySkin()
        initTitle(
            MLang.getString(
                if (expertId == 0L) "History_Package" else "Expert_History_Package"
            )
        )
        initListener()
        setupRecyclerView()
        loadData2()
    }

    /**
     * Only a NORMAL load shows the view model's loading state; other loading types go straight to
     * the base implementation.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        Log.i("loadData", "loadData: $loadingType")
        if (loadingType == LoadingType.NORMAL) {
            viewModel.showLoading(true)
        }
        super.loadData(loadingType, isRefresh)
    }

    override fun pageName(): String {
        // Applies the same expertId test as the title, giving one of two page labels used as
        // sourcePage in navigation.
        return if (expertId == 0L) "历史套餐" else "专家历史套餐"
    }

    /**
     * Uses a white status bar with dark icons, and fitsSystemWindows keeps content below it.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(R.color.white))
            .init()
    }

    override fun getRegisterTarget(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    fun setupRecyclerView() {
        binding.rvPackageHistory.setupRecyclerViewWithDefaults(
            adapter = adapter,
            layoutManager = LinearLayoutManager(this),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                // Every item, the first included, gets a 12dp top gap regardless of its position
                // or view type.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // If the view has no holder, outRect is left untouched, so that item gets no
                    // gap.
                    val childViewHolder =
                        parent.getChildViewHolder(view) ?: return

                    childViewHolder.adapterPosition
                    childViewHolder.itemViewType
                    outRect.top = 12.dpToPx()
                }
            })
    }

}
