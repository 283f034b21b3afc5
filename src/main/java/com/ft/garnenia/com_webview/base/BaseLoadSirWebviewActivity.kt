/*
 * Base activity that shows web page loading states through LoadSir pages. One DefaultPages set,
 * built with statePageMarginToTop, supplies the skeleton, loading, empty and error pages. The
 * loading-hide, empty and error pages get a transport lambda that restyles the page view with a
 * background colour, an image and hint texts taken from overridable hooks. setUpLoading first runs
 * the parent setup, then initialises the strategy with the view model, this activity as page
 * binder and onReload as the retry action.
 */
package com.ft.garnenia.com_webview.base

import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.loading.strategy.ILoadingStrategy
import com.ft.garnenia.lib_base.loading.strategy.impl.IBindLoadSirPage
import com.ft.garnenia.lib_base.loading.strategy.impl.ILoadSirElement
import com.ft.garnenia.lib_base.loading.strategy.impl.LoadSirLoadingStrategy
import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.loadsir.page.impl.DefaultPages
import com.ft.garnenia.lib_base.ui.emptyPage
import com.ft.garnenia.lib_base.ui.errorPage
import com.ft.garnenia.lib_base.ui.loadingHidePage
import com.ft.garnenia.lib_base.ui.loadingShowPage
import com.ft.garnenia.lib_base.ui.skeletonPage
import com.kingja.loadsir.callback.Callback

abstract class BaseLoadSirWebviewActivity<VM : BaseWebViewModel, VB : ViewBinding> :
    BaseWebviewActivity<VM, VB>(), ILoadSirElement, IBindLoadSirPage {
    /**
     * This is created while the base class is constructed, so an override of statePageMarginToTop
     * runs before subclass fields are set and must not rely on them.
     */
    private val loadSirPage: ILoadSirPages = DefaultPages(statePageMarginToTop())

    override fun getLoadSirPage(): ILoadSirPages = loadSirPage

    // 页面状态顶部-需要预留出头部的高度
    open fun statePageMarginToTop(): Int = -1

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return loadSirPage.skeletonPage
    }

    override fun loadingShowPage(): LoadSirPageWrapper<out Callback> {
        return loadSirPage.loadingShowPage
    }

    override fun loadingHidePage(): LoadSirPageWrapper<out Callback> {
        val page = loadSirPage.loadingHidePage
        // The lambda runs later on the page's view, so globalColor is read when the page is shown,
        // not when this method is called.
        page.transport = {
            it.setBackgroundColor(globalColor())
        }
        return page
    }

    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        val page = loadSirPage.emptyPage
        // A non-null emptyBgColor wins over globalColor, and a blank emptyHint keeps the layout's
        // default text.
        page.transport = {
            it.setBackgroundColor(emptyBgColor() ?: globalColor())
            val view: ImageView = it.findViewById(R.id.ivNoData)
            view.setImageResource(emptyImg())
            val hint = emptyHint()
            if (hint.isNotEmpty()) {
                it.findViewById<TextView>(R.id.tvNoData).text = hint
            }
        }
        return page
    }

    override fun errorPage(): LoadSirPageWrapper<out Callback> {
        val page = loadSirPage.errorPage
        // Same rules as the empty page: errorBgColor falls back to globalColor, and blank hint or
        // refresh texts keep the layout defaults.
        page.transport = {
            it.setBackgroundColor(errorBgColor() ?: globalColor())
            val view: ImageView = it.findViewById(R.id.ivError)
            view.setImageResource(errorImg())
            val hint = errorHint()
            if (hint.isNotEmpty()) {
                it.findViewById<TextView>(R.id.tvHint).text = hint
            }
            val refreshHint = errorRefreshHint()
            if (refreshHint.isNotEmpty()) {
                it.findViewById<TextView>(R.id.tvRefresh).text = refreshHint
            }
        }
        return page
    }

    override fun setUpLoading() {
        super.setUpLoading()
        // If mLoadStrategy is null, the safe call skips this setup and reload is never wired.
        mLoadStrategy?.initSetup(viewModel, this, ::onReload)
    }

    override fun getRegisterTarget(): Any? = this

    /**
     * The getter builds a new LoadSirLoadingStrategy on each read, registered on
     * getRegisterTarget, which is this activity.
     */
    override val loadingStrategy: ILoadingStrategy?
        get() = LoadSirLoadingStrategy(this, this, getRegisterTarget())

    override fun bindingData() {

    }
}
