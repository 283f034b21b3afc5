/*
 * Supplies LoadSir state pages for a fragment and drives the skeleton screen from the view model.
 * Page getters return wrappers from one DefaultPages instance, built with the top margin and the
 * dark-mode flag. They attach transports that style each page view with colours, image and hint
 * text. setUpLoading passes the view model and an onReload callback to the loading strategy.
 * bindingData switches between the skeleton page and hidden loading as skeletonLiveData changes.
 */
package com.ft.garnenia.lib_base.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.loading.strategy.ILoadingStrategy
import com.ft.garnenia.lib_base.loading.strategy.impl.IBindLoadSirPage
import com.ft.garnenia.lib_base.loading.strategy.impl.ILoadSirElement
import com.ft.garnenia.lib_base.loading.strategy.impl.LoadSirLoadingStrategy
import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.loadsir.page.impl.DefaultPages
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.kingja.loadsir.callback.Callback

abstract class BaseLoadSirFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseFragment<VM, VB>(), IBindLoadSirPage, ILoadSirElement {


    /**
     * Created once at construction; statePageMarginToTop and isDarkModel are evaluated then, so
     * this val keeps those choices for the fragment's lifetime.
     */
    private val loadSirPages: ILoadSirPages = DefaultPages(statePageMarginToTop(), isDarkModel())

    /**
     * loadsir 状态页  距离顶部的高度
     */
    open fun statePageMarginToTop(): Int {
        return -1
    }

    /**
     * Each read builds a fresh strategy rather than returning a cached one.
     */
    override val loadingStrategy: ILoadingStrategy? get() {
        return LoadSirLoadingStrategy(this, this, getRegisterTarget())
    }

    override fun getLoadSirPage(): ILoadSirPages {
        return loadSirPages
    }

    override fun bindingData() {
        // 骨架屏开关：打开时显示骨架屏，关闭时隐藏 loading
        observeInViewLifecycle(viewModel.skeletonLiveData) {
            if (it) {
                showSkeletonPage()
            } else {
                hidePageLoading()
            }
        }
    }

    override fun setUpLoading() {
        super.setUpLoading()
        // Base setup runs first; reload requests from the strategy are routed to onReload.
        mLoadStrategy?.initSetup(viewModel, this) {
            onReload()
        }
    }

    /**
     * loading 隐藏状态页
     */
    override fun loadingHidePage(): LoadSirPageWrapper<out Callback> {
        return getLoadSirPage().loadingHidePage.apply {
            setTransport {
                it.setBackgroundColor(globalColor())
            }
        }
    }

    /**
     * loading 显示状态页
     */
    override fun loadingShowPage(): LoadSirPageWrapper<out Callback> {
        return getLoadSirPage().loadingShowPage
    }


    /**
     * loading 骨架屏状态页
     */
    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return getLoadSirPage().skeletonPage
    }

    override fun emptyPage(): LoadSirPageWrapper<out Callback> {
        return getLoadSirPage().emptyPage.apply {
            setTransport {
                // Falls back to globalColor when emptyBgColor is null; an empty hint leaves the
                // layout's text unchanged.
                it.setBackgroundColor(emptyBgColor() ?: globalColor())
                it.findViewById<ImageView>(R.id.ivNoData).setImageResource(emptyImg())
                emptyHint().takeIf { string -> string.isNotEmpty() }?.also { hint ->
                    it.findViewById<TextView>(R.id.tvNoData).text = hint
                }
            }
        }
    }

    /**
     * error 状态页
     */
    override fun errorPage(): LoadSirPageWrapper<out Callback> {
        return getLoadSirPage().errorPage.apply {
            setTransport {
                // Same null fallback as the empty page; the hint and the refresh label are each
                // set only when their string is non-empty.
                it.setBackgroundColor(errorBgColor() ?: globalColor())
                it.findViewById<ImageView>(R.id.ivError).setImageResource(errorImg())
                errorHint().takeIf { string -> string.isNotEmpty() }?.also { hint ->
                    it.findViewById<TextView>(R.id.tvHint).text = hint
                }
                errorRefreshHint().takeIf { string -> string.isNotEmpty() }?.also { hint ->
                    it.findViewById<TextView>(R.id.tvRefresh).text = hint
                }
            }
        }
    }
}
