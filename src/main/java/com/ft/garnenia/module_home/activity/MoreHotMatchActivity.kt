/*
 * Shows a vertical list of HomeMoreHotMatchBean items under a localized title. initViews sets up
 * the layout and attaches the adapter. bindingData asks HomeHotMatchVM to load data. The two
 * overrides hand the base class the refresh layout and a load-more proxy that wraps that same
 * adapter.
 */
package com.ft.garnenia.module_home.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchBean
import com.ft.garnenia.module_home.binder.MoreHotMatchBinder
import com.ft.garnenia.module_home.databinding.ActivityMoreHotMatchBinding
import com.ft.garnenia.module_home.vm.HomeHotMatchVM
import android.view.View
import android.view.ViewGroup

class MoreHotMatchActivity : BaseLoadSirActivity<HomeHotMatchVM, ActivityMoreHotMatchBinding>() {

    /**
     * The adapter is created on first access from viewModel.adapter, so viewModel must be ready by
     * the time initViews or getLoadMoreProxy first touches it.
     */
    val mAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapter, false, false)
            .apply {
                // Empty placeholder views for every load-more state
                loadMoreModule.loadMoreView = (object : BaseLoadMoreView() {
                    override fun getRootView(parent: ViewGroup): View {
                        return View(this@MoreHotMatchActivity)
                    }

                    override fun getLoadingView(holder: BaseViewHolder): View {
                        return View(this@MoreHotMatchActivity)
                    }

                    override fun getLoadComplete(holder: BaseViewHolder): View {
                        return View(this@MoreHotMatchActivity)
                    }

                    override fun getLoadEndView(holder: BaseViewHolder): View {
                        return View(this@MoreHotMatchActivity)
                    }

                    override fun getLoadFailView(holder: BaseViewHolder): View {
                        return View(this@MoreHotMatchActivity)
                    }
                })
                loadMoreModule.loadMoreView = MultiLangLoadMoreView()
                // Registers MoreHotMatchBinder so that every HomeMoreHotMatchBean item in the
                // adapter is rendered by it.
                addItemBinder(HomeMoreHotMatchBean::class.java, MoreHotMatchBinder(), null)
            }
    }

    /**
     * Loading is started here and left to the view model.
     */
    override fun bindingData() {
        viewModel.loadData()
    }

    /**
     * Gives the base class the refresh layout as the view it registers with.
     */
    override fun getRegisterTarget(): Any? {
        return binding.refreshLayout
    }

    /**
     * Each call builds a new proxy around the refresh layout and the shared lazy adapter.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble? {
        return SLMixProxy(binding.refreshLayout, mAdapter, false, false)
    }

    override fun initViews() {
        initTitle(MLang.getString("More_popular_matches"))
        binding.run {
            // Pull-to-refresh and load-more gestures are both switched off on the layout.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            recyclerView.layoutManager = LinearLayoutManager(this@MoreHotMatchActivity)
            // Attaching the adapter is the first access to it here, which triggers its lazy
            // construction.
            recyclerView.adapter = mAdapter

        }
    }

}
