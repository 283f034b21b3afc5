/*
 * Shows one tab of the user's coupons. newInstance stores a status in the fragment arguments, and
 * getData copies it into the view model's pageIndex. A binder adapter built over the view model's
 * adapter list draws MyCouponWarrper rows. The refresh layout serves as both the load-more proxy
 * and the load-state target, with load-more switched off. Data loads lazily on first show, and
 * loads again when a coupon-applied event arrives while this fragment holds status 1.
 */
package com.ft.garnenia.module_user.coupon.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.databinding.FragmentMyCouponBinding
import com.ft.garnenia.module_user.coupon.bean.MyCouponWarrper
import com.ft.garnenia.module_user.coupon.binder.MyCouponListBinder
import com.ft.garnenia.module_user.coupon.vm.MyCouponVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyCouponFragment : BaseLoadSirFragment<MyCouponVM, FragmentMyCouponBinding>(){
    companion object {
        @JvmStatic
        fun newInstance(status : Int) = MyCouponFragment().apply {
            arguments = Bundle().apply {
                putInt("status" , status)
            }
        }
    }
    /**
     * Lazy, so viewModel is only touched when initRecyclerView first uses the adapter; rows of any
     * class without a registered binder have no binder here.
     */
    private val mAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(MyCouponWarrper::class.java, MyCouponListBinder(), null)
        }
    }
    override fun getLoadMoreProxy(): SLSingleSmartRefreshProxy {
        return SLSingleSmartRefreshProxy(binding.refreshLayout)
    }

    override fun applySkin() {
        super.applySkin()
        _binding?.root?.setBackgroundColor(KBColor.cardBg.getSkinColor())
    }

    override fun getRegisterTarget(): SmartRefreshLayout  = binding.refreshLayout

    fun initRecyclerView() {
        // The decoration gives every row, the first included, 12dp of space above it; no bottom or
        // side spacing is set.
        binding.rvMyCouponList.setupRecyclerViewWithDefaults(mAdapter, LinearLayoutManager(requireContext()), itemDecoration = object : RecyclerView.ItemDecoration() {
            // Top spacing above every coupon item
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                parent.getChildViewHolder(view) ?: return
                outRect.top = dpToPx(12)
            }
        })

    }

    override fun emptyHint(): String {
        return MLang.getString("No_data") + "~"
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Bundle.getInt returns 0 when the key is missing, so the fallback of 1 applies only when
        // the bundle itself is null: no arguments gives pageIndex 1, while arguments without
        // "status" give 0.
        viewModel.pageIndex = bundle?.getInt("status")?:1
    }

    override fun initViews() {
        // With load-more off, the list changes only through refresh or a full reload.
        binding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
    }


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // Only NORMAL loads cover the page with a loading view; other loading types leave the
        // current content visible.
        if (loadingType == LoadingType.NORMAL)
            showPageLoading()
     super.loadData(loadingType , isRefresh)
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.invoke(this) {
            observeChannels("event_apply_coupon_success") {
                // CouponCenterVM sends this event after a coupon is claimed; only the status-1
                // instance reloads, and other tabs keep their data until their next load.
                if (viewModel.pageIndex == 1){
                    loadData2()
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData2()
    }
}
