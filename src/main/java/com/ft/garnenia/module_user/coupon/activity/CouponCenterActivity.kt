/*
 * Shows the coupon center list and lets the user claim coupons from it. The adapter draws
 * viewModel.couponList, and each row's binder calls receiveCoupon, which shows page loading and
 * asks the view model to apply the coupon by its promotionId. When a claim succeeds, the view
 * model's appliedCouponId emits that id, and removeCoupon drops the matching row from the same
 * list the adapter draws. A message on the "event_apply_coupon_fail" channel shows an error toast
 * instead. Pull-to-refresh goes through SLSingleSmartRefreshProxy, and load-more is switched off
 * in initViews.
 */
package com.ft.garnenia.module_user.coupon.activity

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.toastError
import com.ft.garnenia.module.user.databinding.ActivityCouponCenterBinding
import com.ft.garnenia.module_user.coupon.bean.CouponCenterBean
import com.ft.garnenia.module_user.coupon.binder.CouponCenterListBinder
import com.ft.garnenia.module_user.coupon.vm.CouponCenterVM
import com.gyf.immersionbar.ImmersionBar

/**
 *优惠券中心
 * */
class CouponCenterActivity :
    BaseLoadSirActivity<CouponCenterVM, ActivityCouponCenterBinding>() {
    /**
     * It is lazy so that viewModel is first read when the adapter is built, not when the activity
     * is constructed. It is built over viewModel.couponList, the same list that removeCoupon
     * edits.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.couponList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(
                CouponCenterBean::class.java,
                CouponCenterListBinder(this@CouponCenterActivity::receiveCoupon)
            )
        }
    }

    override fun getRegisterTarget(): FrameLayout = binding.run { flContainer }

    private fun initRecyclerView() {
        binding.rvCouponList.run {
            this.setupRecyclerView(
                adapter = this@CouponCenterActivity.adapter,
                layoutManager = LinearLayoutManager(this@CouponCenterActivity),
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val holder = parent.getChildViewHolder(view) ?: return
                        val position = holder.adapterPosition
                        val type = holder.itemViewType

                        // Every row, the first one included, gets a 12 dp gap above it and no
                        // other offsets.
                        outRect.top = dpToPx(12)
                    }
                }
            )
        }
    }

    private fun receiveCoupon(couponCenterBean: CouponCenterBean) {
        // Page loading is shown before the request is sent, so the user cannot claim again while
        // the call is pending.
        viewModel.showPageLoading()
        viewModel.applyCoupon(couponCenterBean.promotionId)
    }


    /**
     * 事件监听
     * */
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.invoke(this) {
            observeChannels("event_apply_coupon_fail") {
                // The failure toast is posted on the root view 1500 ms after the event, not shown
                // at once.
                binding.root.postDelayed(::showReceiveFailedToast, 1500)
            }
        }
    }

    /**
     *  展示领取优惠券失败
     * */
    private fun showReceiveFailedToast() {
        MLang.getString("Receive_Failed").toastError()
    }

    override fun emptyHint(): String {
        // For example, if the "No_data" text is "No data", the hint becomes "No data~".
        return MLang.getString("No_data") + "~"
    }

    /**
     * 设置沉浸式状态栏
     * */
    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColorInt(resources.getColor(R.color.white))
            .init()
    }

    override fun initViews() {
        // Load-more is disabled, so the list only reloads by pull-to-refresh or through
        // removeCoupon.
        binding.refreshLayout.setEnableLoadMore(false)
        applySkin()
        initTitle(MLang.getString("Collection_Center"))
        initRecyclerView()
        loadData()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // Only the NORMAL loading type shows the full-page loading here. Other loading types go
        // straight to the base class without it.
        if (loadingType == LoadingType.NORMAL) {
            viewModel.showPageLoading()
        }
        super.loadData(loadingType, isRefresh)
    }

    /**
     * 移除已领取的优惠券
     * */
    private fun removeCoupon(promotionId: Long) {
        val couponList = viewModel.couponList
        // Rows are matched by promotionId, and only the first match is removed. A row whose
        // promotionId is null never matches, and if nothing matches the method returns without
        // changes.
        val index = couponList.indexOfFirst { it is CouponCenterBean && it.promotionId == promotionId }
        if (index < 0 || index > couponList.lastIndex) {
            return
        }
        couponList.removeAt(index)
        // When the last coupon has been claimed, load-more is re-enabled and the page reloads as a
        // NORMAL refresh. This shows full-page loading and fetches a fresh list instead of leaving
        // an empty screen.
        if (couponList.isEmpty()) {
            viewModel.loadMoreEnabled = true
            loadData(LoadingType.NORMAL, true)
        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun bindingData() {
        super.bindingData()
        // appliedCouponId carries the promotionId of each successful claim, and it is collected
        // only while the lifecycle allows.
        observeWithLifecycle(viewModel.appliedCouponId) {
            removeCoupon(it)
        }
    }

    override fun getLoadMoreProxy(): SLSingleSmartRefreshProxy = SLSingleSmartRefreshProxy(binding.refreshLayout)

    override fun pageName(): String = "领券中心"
}
