/*
 * Shows a list of discount packages held in the view model's adapterList and routes taps on each
 * package's author. A non-live author opens the expert detail route at once. A live author
 * triggers a live-status request instead. Its result arrives through the observed livingStatus
 * stream and is passed to handleExpertLiving, which opens a live or match screen or falls back to
 * expert detail. The recycler, the pull-to-refresh header, the title fade tied to scrolling and
 * the load-more proxy are set up in initViews and getLoadMoreProxy.
 */
package com.ft.garnenia.module_scheme.packagegoods.activity

import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ActivityPackageDiscountBinding
import com.ft.garnenia.module_scheme.packagegoods.binder.DiscountPackageBinder
import com.ft.garnenia.module_scheme.packagegoods.vm.PackageListVM
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter

/**
 * 优惠套餐页面
 */
class PackageDiscountActivity : BaseLoadSirActivity<PackageListVM, ActivityPackageDiscountBinding>() {
    /**
     * Running sum of every vertical scroll delta reported by the list, used to derive the title's
     * alpha.
     */
    private var scrollOffset: Int = 0
    override fun getRegisterTarget(): SmartRefreshLayout =
        binding.refreshLayout

    /**
     * Lazy, so it is built on first use after viewModel exists; setupRecyclerView and
     * getLoadMoreProxy share this one instance, backed by viewModel.adapterList.
     */
    private val packageAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(DiscountPackageWrapper::class.java, DiscountPackageBinder{item, sourcePage, sourceLocation ->
                if (item.author?.living == true){
                    viewModel.fetchExpertLivingStatus(item.author?.id ?: 0L, sourcePage, sourceLocation ?: "", -1)
                }else{
                    TheRouter.build("flutter/expert/detail")
                        .withLong("id", item.author?.id ?: 0L)
                        .withString( "sourcePage", sourcePage)
                        .withString( "sourceLocation", sourceLocation)
                        .navigation()
                }
            }, null)
        }
    }

    /**
     * A null bean or liveId, or a liveId of 0 or less, counts as no live broadcast: it shows a
     * toast and opens expert detail with the wrapper's own source fields.
     */
    private fun handleExpertLiving(wrraper: ExpertLivingWrraper){
        val liveId = wrraper.expertLivingBean?.liveId ?: 0L
        if (liveId <= 0L){
            MLang.getString("live_end").toastInfo()
            openExpertDetail(wrraper)
        }else{
            openLiveDetail(wrraper)
        }
    }

    private fun setupRecyclerView() {
        binding.rvPackageList.setupRecyclerView(
            adapter = packageAdapter,
            layoutManager = LinearLayoutManager(this),
            itemDecoration = object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    val pos = viewHolder.adapterPosition
                    val viewType = viewHolder.itemViewType
                    // Every row, the last one included, gets an 8dp gap below it.
                    outRect.bottom = 8.dpToPx
                }
            }
        )
    }

    private fun setupTexts() {
        binding.apply {
            tvTitle.text = MLang.getString("Discount_Package")
            tvHistoryPackage.text = MLang.getString("History_Package")
        }
    }

    private fun setupRefreshHeader() {
        val header = GarneNiaRefreshHeader(this)
        header.initWithStyle(this, true)
        header.view.setBackgroundColor(Color.parseColor("#FF4E43"))
        binding.refreshLayout.setRefreshHeader(header)
    }

    /**
     * Order matters: header, listeners and recycler are all in place before loadData fills the
     * adapter; load-more on the refresh layout is switched off first.
     */
    override fun initViews() {
        binding.refreshLayout.setEnableLoadMore(false)
        applySkin()

        setupTexts()

        // 设置下拉刷新头部
        setupRefreshHeader()
        initListener()
        setupRecyclerView()
        loadData()
    }

    fun initListener() {
        binding.apply {
            rvPackageList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy is negative when scrolling back up, so the sum falls again. If 90.dpToPx
                    // is 270, an offset of 135 gives alpha 0.5.
                    scrollOffset += dy
                    val percentage = scrollOffset / 90.dpToPx.toFloat()
                    tvTitle.alpha = percentage
                    Log.i("onScrolled", "onScrolled: $scrollOffset")
                }
            })

            // 历史套餐按钮点击事件
            tvHistoryPackage.onDefaultClick {
                // Passing the activity as context lets the navigation start from this screen.
                TheRouter.build("flutter/discount/historyPackage").navigation(this@PackageDiscountActivity)
            }

            // 返回按钮点击事件
            ivBack.onDefaultClick {
                finish()
            }
        }
    }



    override fun bindingData() {
        super.bindingData()
        // Bound to this activity's lifecycle; each emitted wrapper is routed by
        // handleExpertLiving.
        observeWithLifecycle(viewModel.livingStatus) {
            handleExpertLiving(it)
        }
    }

    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * Calls the base skin logic first, then paints the list with the current skin's card
     * background colour.
     */
    override fun applySkin() {
        super.applySkin()
        binding.rvPackageList.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    /**
     * Ties the refresh layout to the same adapter instance the recycler uses.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? {
           return SLMixProxy(binding.refreshLayout,
               packageAdapter,
               hasLoadMore = true)
    }

    private fun openExpertDetail(wrraper: ExpertLivingWrraper){
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: -1)
            .navigation()
    }

    private fun openLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        // Without a bean there is nothing to open, so the call returns silently.
        val expertLivingBean = expertLivingWrraper.expertLivingBean ?: return
        // videoType 3 opens the common live route with liveId only; 2 and 1 open the two match
        // detail routes with matchId and liveId; any other value opens nothing.
        when(expertLivingBean.videoType){
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId",expertLivingBean.matchId ?: 0L)
                    .withLong("liveId",expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId",expertLivingBean.matchId ?: 0L)
                    .withLong("liveId",expertLivingBean.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        Log.i("loadData", "loadData: $loadingType")
        // Only a NORMAL load asks the view model to show its loading state; other types go
        // straight to the base implementation.
        if (loadingType == LoadingType.NORMAL) {
            viewModel.showLoading(true)
        }
        super.loadData(loadingType, isRefresh)
    }

    /**
     * Fixed page name reported by this screen.
     */
    override fun pageName(): String = "优惠套餐"
}
