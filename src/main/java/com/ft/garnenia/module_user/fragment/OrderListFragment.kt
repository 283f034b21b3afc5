/*
 * Shows a paged list of the user's orders for one list type, where each order kind in the list is
 * drawn by its own registered binder. The list type arrives as an argument through createInstance,
 * and getData copies it into the view model before any loading. The adapter wraps the view model's
 * adapter and is built once on first use. The load-more proxy and the RecyclerView share that one
 * adapter. Data loads on the first lazy load and again whenever a consultation purchase event
 * arrives.
 */
package com.ft.garnenia.module_user.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module.user.databinding.FragmentOrderListBinding
import com.ft.garnenia.module_user.bean.OrderExpertConsultWarrper
import com.ft.garnenia.module_user.bean.OrderExpertInfomationWarrper
import com.ft.garnenia.module_user.bean.OrderHeatDistributionWarrper
import com.ft.garnenia.module_user.bean.OrderIndexWarrper
import com.ft.garnenia.module_user.bean.OrderListType
import com.ft.garnenia.module_user.bean.OrderPackageWarrper
import com.ft.garnenia.module_user.bean.OrderPayLiveWarrper
import com.ft.garnenia.module_user.bean.OrderPlanWarrper
import com.ft.garnenia.module_user.bean.OrderSchemeWarrper
import com.ft.garnenia.module_user.binder.OrderExpertConsultBinder
import com.ft.garnenia.module_user.binder.OrderExpertInfomationBinder
import com.ft.garnenia.module_user.binder.OrderHeatDistributionBinder
import com.ft.garnenia.module_user.binder.OrderIndexBinder
import com.ft.garnenia.module_user.binder.OrderPackageBinder
import com.ft.garnenia.module_user.binder.OrderPayLiveBinder
import com.ft.garnenia.module_user.binder.OrderPlanBinder
import com.ft.garnenia.module_user.binder.OrderSchemeBinder
import com.ft.garnenia.module_user.vm.OrderListVM

class OrderListFragment : BaseLoadSirFragment<OrderListVM, FragmentOrderListBinding>() {

    companion object {

        @JvmStatic
        fun createInstance(orderListType: Int): OrderListFragment {
            val args = Bundle()
            // The key is written after the Bundle is attached; this still reaches the fragment
            // because setArguments keeps the same Bundle instance.
            val fragment = OrderListFragment().apply {
                arguments = args
            }
            // This key must match the one read in getData, or the list falls back to a different
            // type.
            args.putInt("orderListType", orderListType)
            return fragment
        }
    }

    /**
     * Lazy, so viewModel is touched only when getAdapter is first called, not during fragment
     * construction.
     */
    private val adapterLazy = lazy {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // Each wrapper class is mapped to the binder that draws it, so the view model can mix
            // order kinds in one list.
            addItemBinder(
                OrderSchemeWarrper::class.java,
                OrderSchemeBinder()
            )
            addItemBinder(
                OrderPackageWarrper::class.java,
                OrderPackageBinder()
            )
            addItemBinder(
                OrderPayLiveWarrper::class.java,
                OrderPayLiveBinder()
            )
            addItemBinder(
                OrderHeatDistributionWarrper::class.java, OrderHeatDistributionBinder()
            )
            addItemBinder(
                OrderExpertConsultWarrper::class.java, OrderExpertConsultBinder()
            )
            addItemBinder(
                OrderExpertInfomationWarrper::class.java, OrderExpertInfomationBinder()
            )
            addItemBinder(
                OrderIndexWarrper::class.java, OrderIndexBinder()
            )
            addItemBinder(
                OrderPlanWarrper::class.java, OrderPlanBinder()
            )
        }
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A null bundle gives ALL; a bundle without the key gives 0, because Bundle.getInt
        // defaults to 0.
        viewModel.listType = bundle?.getInt("orderListType") ?: OrderListType.ALL.type
    }

    /**
     * Null when no view binding exists, e.g. before the view is created or after it is destroyed.
     */
    override fun getRegisterTarget(): Any? = _binding?.refreshLayout

    /**
     * Returns null without a binding; otherwise the refresh layout and the shared adapter handle
     * pull-to-refresh and paging together, with load-more turned on.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? =
        _binding?.let {
            SLMixProxy(
                it.refreshLayout,
                getAdapter(),
                hasLoadMore = true
            )
        }


    private fun initRecyclerView() {
        val rv = binding.rvOrderList
        rv.setupRecyclerView(
            getAdapter(),
            LinearLayoutManager(requireContext()),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    viewHolder.itemViewType
                    viewHolder.adapterPosition
                    // Every row, the first included, gets a 12 dp gap above it.
                    outRect.top = 12.dpToPx()
                }
            }
        )
    }

    override fun observeEvent() {
        super.observeEvent()
        // Reload the order list after a consultation has been bought
        MsgWatcher.watch(this) {
            // The event bundle is ignored; the whole list reloads from the start.
            observeChannels("EVENT_BUY_CONSULT_SUCCESS") { bundle: Bundle ->
                viewModel.loadData2()
            }
        }
    }

    /**
     * The first call builds the adapter and registers all binders; later calls return that same
     * instance.
     */
    fun getAdapter(): SLBaseBinderAdapter = adapterLazy.value

    override fun initViews() {
        initRecyclerView()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Shows the full-page loading state first, so the first load has a visible placeholder
        // until data arrives.
        viewModel.showPageLoading()
        viewModel.loadData2()
    }


}
