/*
 * Shows one expert's plans in a RecyclerView whose adapter is built over the view model's
 * displayList and paged through a load-more proxy around that same adapter. The expert id travels
 * from newInstance through the fragment arguments into getData, which stores it on
 * viewModel.expertId before any load runs. onLazyLoad starts loading with loadData(), and the
 * two-argument loadData override hands only the refresh flag to viewModel.loadExpertPlans. The
 * adapter picks a binder by each item's class, so the view model can mix plan beans, plain strings
 * and title wrappers in one list.
 */
package com.ft.garnenia.module_expert.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertPlanListItemBean
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.proxy.SLLoadMoreAdapterProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleTitleBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_expert.binder.ExpertPlanBinder
import com.ft.garnenia.module_expert.binder.ExpertSchemeEmptyBinder
import com.ft.garnenia.module_expert.databinding.FragmentExpertPlanBinding
import com.ft.garnenia.module_expert.vm.ExpertPlanVM
import com.therouter.TheRouter

class ExpertPlanFragment :
    BaseLoadSirFragment<ExpertPlanVM, FragmentExpertPlanBinding>() {
    companion object {

        /**
         * The "id" key written here must match the key getData reads, or the view model gets
         * expertId 0.
         */
        fun newInstance(expertId: Long): ExpertPlanFragment {
            val bundle = Bundle()
            val fragment = ExpertPlanFragment()
            bundle.putLong("id", expertId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved through TheRouter on first access, and it throws at that point if no ILangProvider
     * is registered.
     */
    private val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Lazy, so the adapter is built on first use, when viewModel can be read, and the same
     * instance backs both the list and the load-more proxy.
     */
    private val mAdapter by lazy {
        SLBaseBinderAdapter(viewModel.displayList).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // Each addItemBinder maps one item class to its binder: plan beans go to
            // ExpertPlanBinder.
            addItemBinder(ExpertPlanListItemBean::class.java, ExpertPlanBinder(), null)
            // A String in displayList is drawn by ExpertSchemeEmptyBinder, not shown as text by
            // some default binder.
            addItemBinder(String::class.java, ExpertSchemeEmptyBinder(), null)
            addItemBinder(
                SchemeItemSimpleTitleWarrper::class.java,
                SchemeItemSimpleTitleBinder {

                },
                null
            )
        }
    }

    override fun getLoadMoreProxy(): SLLoadMoreAdapterProxy {
        // A new proxy is made on each call, but every one wraps the single lazy mAdapter.
        return SLLoadMoreAdapterProxy(mAdapter)
    }

    override fun applyLanguage() {
        super.applyLanguage()
    }

    override fun applySkin() {
        super.applySkin()
        with(_binding) {
        }
    }

    override fun bindingData() {
        super.bindingData()
    }

    private fun initRecyclerView(): RecyclerView {

        return with(binding) {
            rvExpertPlan.setupRecyclerViewWithDefaults(
                adapter = mAdapter,
                layoutManager = LinearLayoutManager(requireContext()),
                itemDecoration = SpaceItemDecoration(10)
            ).apply {

                // The detector watches rvExpertPlan for items coming into view, and the settings
                // below control how it reports them.
                val mDetector = ItemShowDetector(rvExpertPlan) {
                }.apply {
                    // 设置第一个和最后一个item曝光的容忍阈值
                    threshold = 2
                    // 设置item曝光上报策略 true为只上报一次 false为重复上报
                    reportOnce = false
                    // 设置item曝光功能开关
                    enabled = true
                }
            }
        }
    }


    private fun initDataBinding() {
        with(binding) {
        }
    }

    private fun initEvents() {}

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A null bundle or a missing key both leave expertId at 0.
        viewModel.expertId = bundle?.getLong("id", 0) ?: 0
    }

    override fun observeEvent() {
        super.observeEvent()

    }

    override fun getRegisterTarget(): Any {
        // The base class receives cslContainer as the view its load-state handling registers on.
        return binding.cslContainer
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    /**
     * Data binding is set up before the RecyclerView, and the view returned by initRecyclerView is
     * not kept.
     */
    override fun initViews() {
        initDataBinding()
        initRecyclerView()
    }


    /**
     * loadingType is ignored here, so only isRefresh reaches the view model.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        viewModel.loadExpertPlans(isRefresh)
    }
}
