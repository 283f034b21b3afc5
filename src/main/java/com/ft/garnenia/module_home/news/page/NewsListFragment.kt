/*
 * Shows a paged news list in a refreshable RecyclerView. The adapter is built over the view
 * model's adapterList and renders NewsBean items with NewsListItemBinder. initViews resolves the
 * match id and category and copies them into the view model. It then shows page loading and starts
 * a silent first refresh. Refresh and load-more go through an SLMixProxy tied to the refresh
 * layout.
 */
package com.ft.garnenia.module_home.news.page

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.databinding.CommonFragmentChildRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_home.bean.NewsBean
import com.ft.garnenia.module_home.news.cell.NewsListItemBinder
import com.ft.garnenia.module_home.news.viewmodel.NewsListVM

class NewsListFragment :
    BaseLoadSirFragment<NewsListVM, CommonFragmentChildRecyclerViewCommonBinding>() {

    /**
     * These are public fields. A nonzero value assigned before initViews runs takes priority over
     * the arguments bundle.
     */
    @JvmField
    var matchId = 0L
    @JvmField
    var category = 0

    /**
     * Created on first access, which happens in initRecyclerView and getLoadMoreProxy, so
     * viewModel must be ready by then.
     */
    val adapter by lazy {
        SLBaseBinderAdapter(
            viewModel.adapterList
        ).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(NewsBean::class.java, NewsListItemBinder())
        }
    }

    fun initRecyclerView() {
        binding.recyclerView.setupRecyclerViewWithDefaults(adapter)
        binding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_fafafa))
    }

    fun initExtra() {

    }

    override fun pageName(): String {
        return "资讯"
    }

    override fun initViews() {
        // Zero means unset, so the value is read from arguments. A missing key or a null bundle
        // also leaves it at 0.
        if (matchId == 0L) {
            matchId = arguments?.getLong("match_id") ?: 0L
        }

        if (category == 0) {
            category = arguments?.getInt("category") ?: 0
        }

        initRecyclerView()
        initExtra()


        // matchId is stored as the view model's categoryId, and category is stored as its type.
        // Both must be set before the first load below.
        viewModel.categoryId = matchId
        viewModel.type = category

        viewModel.showPageLoading()
        loadData(LoadingType.SILENT, isRefresh = true)
    }

    override fun bindingData() {

    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLMixProxy(
            binding.refreshLayout,
            adapter,
            autoFullPage = true,
        )
    }

    override fun getRegisterTarget(): Any? {
        return binding.refreshLayout
    }

    companion object {
        /**
         * The bundle keys match the ones initViews reads, and 0 defaults keep both values unset.
         */
        fun newInstance(matchId: Long = 0L, category: Int = 0): NewsListFragment {
            val fragment = NewsListFragment()
            fragment.arguments = Bundle().apply {
                putLong("match_id", matchId)
                putInt("category", category)
            }
            return fragment
        }
    }
}
