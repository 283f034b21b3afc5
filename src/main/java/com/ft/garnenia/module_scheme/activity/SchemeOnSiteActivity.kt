/*
 * Shows a list of scheme items, mixed with plain-text tip rows, under a gradient header, with
 * pull-to-refresh and paging. Rows come from viewModel.adapterList. Rows of type SchemeItemWarrper
 * go through SchemeItemBinder, and rows of type String go through SchemeOnSiteTipBinder.
 * SLMixProxy ties the refresh layout and the adapter's load-more module together. On start, the
 * page-loading state is shown and the first loadData2 call fetches the data.
 */
package com.ft.garnenia.module_scheme.activity

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.setBackgroundGradient
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_scheme.databinding.ActivitySchemeOnSiteBinding
import com.ft.garnenia.module_scheme.itembinder.SchemeOnSiteTipBinder
import com.ft.garnenia.module_scheme.vm.SchemeOnSiteVM
import com.gyf.immersionbar.ImmersionBar

class SchemeOnSiteActivity : BaseLoadSirActivity<SchemeOnSiteVM, ActivitySchemeOnSiteBinding>() {

    private val schemeAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            // Footer shown while the next page is loading.
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(
                SchemeItemWarrper::class.java, SchemeItemBinder("\u4e34\u573a\u65b9\u6848\u5217\u8868")
            )
            // A String in adapterList is shown as a tip row rather than a scheme row.
            addItemBinder(String::class.java, SchemeOnSiteTipBinder())
        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.viewTopBg.setBackgroundGradient(
            KBColor.gradient1,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.root.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun setStatusBar() {
        // White status bar with light icons, over which the toolbar is pushed down by the status
        // bar height.
        ImmersionBar.with(this)
            .statusBarColor(com.ft.garnenia.lib_base.R.color.white)
            .statusBarDarkFont(false)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.clToolbar)
    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        // Pull-to-refresh and load-more both go through this proxy, which wraps refreshLayout and
        // the adapter.
        return SLMixProxy(binding.refreshLayout, schemeAdapter, hasLoadMore = true)
    }

    override fun getRegisterTarget(): Any {
        return binding.refreshLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {
        binding.ivBack.onDefaultClick {
            finish()
        }
    }

    override fun initViews() {
        applySkin()
        initListener()
        setupSchemeList()
        // The page-loading state is shown before the first fetch, so the user sees a loading view
        // until data arrives.
        viewModel.showPageLoading()
        loadData2()
    }

    private fun setupSchemeList() {
        binding.rvSchemeList.setupRecyclerView(
            schemeAdapter,
            LinearLayoutManager(this),
            itemDecoration = SpaceItemDecoration(8, KBSkinUtil.getColorValue(KBColor.cardBg))
        )
    }
}
