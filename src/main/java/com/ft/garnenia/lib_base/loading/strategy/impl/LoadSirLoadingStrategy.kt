/*
 * Shows LoadSir status pages (loading, empty, error, skeleton and success) over a target, driven
 * by the operator's page-state calls and a view model. initSetup must run first. It keeps the view
 * model, registers the target with a LoadSir built from the five page callbacks, and wires retry
 * to the reload lambda. Each later show call runs the base behaviour and then switches the
 * registered service's callback. close clears the service and target, so calls made after it
 * change nothing.
 */
package com.ft.garnenia.lib_base.loading.strategy.impl

import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.loading.ILoadingAction
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.PageStateType
import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class LoadSirLoadingStrategy(
    operator: ILoadingAction,
    loadSirPage: IBindLoadSirPage,
    var target: Any? = null
) : AbsLoadingStrategy(operator) {

    /**
     * Each page object is built from loadSirPage on first use and then reused, both for
     * registration and for later showCallback calls.
     */
    val emptyPage by lazy { loadSirPage.emptyPage() }
    val errorPage by lazy { loadSirPage.errorPage() }
    val loadingShowPage by lazy { loadSirPage.loadingShowPage() }
    val loadingHidePage by lazy { loadSirPage.loadingHidePage() }
    val loadingSkeletonPage by lazy { loadSirPage.loadingSkeletonPage() }


    private var loadService: LoadService<*>? = null
    /**
     * Set only in initSetup when loading is enabled. showLoading reads it inside loadService?.run,
     * and loadService becomes non-null only after this assignment.
     */
    private lateinit var viewModel: BaseViewModel

    override fun close() {
        super.close()
        this.loadService = null
        this.target = null
    }


    override fun hidePageLoading2() {
        super.hidePageLoading2()
        if(!isLoadingEnabled()) return
        loadService?.showSuccess()
    }

    override fun onPageStateChanged(value: PageStateType) {
        super.onPageStateChanged(value)
        if(!isLoadingEnabled()) return
        when (value) {
            PageStateType.NORMAL -> operator.hidePageLoading()
            PageStateType.LOADING -> operator.showPageLoading()
            PageStateType.EMPTY -> operator.showEmpty()
            PageStateType.ERROR -> operator.showError()
            else -> {}
        }
    }

    /**
     * Returns false once close has nulled target, and also when the operator does not support
     * loading.
     */
    private fun isLoadingEnabled(): Boolean{
        return this.operator.supportLoading() && this.target != null
    }

    override fun showEmpty() {
        super.showEmpty()

        if(!isLoadingEnabled()) return
        loadService?.showCallback(emptyPage.callbackClass)
    }


    override fun showError() {
        super.showError()
        if(!isLoadingEnabled()) return
        loadService?.showCallback(errorPage.callbackClass)
    }

    override fun showLoading() {
        super.showLoading()
        if(!isLoadingEnabled()) return
        loadService?.run {
            // A cover-content request shows the loading-hide page once. Resetting the style to
            // DEFAULT below makes the next call show the plain loading page unless the style is
            // set again.
            when (viewModel.loadStyle) {
                LoadStyle.LOADING_COVER_CONTENT -> {
                    loadService?.showCallback(loadingHidePage.callbackClass)
                }
                LoadStyle.DEFAULT -> {
                    loadService?.showCallback(loadingShowPage.callbackClass)
                }
            }
            viewModel.loadStyle = LoadStyle.DEFAULT
        }
    }

    override fun showSkeletonPage() {
        super.showSkeletonPage()
        // If setup was skipped or close has run, loadService is null and this call shows nothing.
        loadService?.showCallback(loadingSkeletonPage.callbackClass)
    }

    override fun initSetup(vm: BaseViewModel, lifecycleOwner: LifecycleOwner, reload: (() -> Unit)?) {
        super.initSetup(vm, lifecycleOwner, reload)
        if(!isLoadingEnabled()) return
        viewModel = vm
        with(LoadSir.Builder()) {
            addCallback(loadingShowPage.callback)
            addCallback(loadingHidePage.callback)
            addCallback(emptyPage.callback)
            addCallback(errorPage.callback)
            addCallback(loadingSkeletonPage.callback)
        }.build().let {
            // The !! holds because isLoadingEnabled returned true above. The lambda runs the
            // reload action when a status page asks LoadSir to reload.
            loadService = it.register(this.target!!) {
                reload?.invoke()
            }.apply {
                // Transports are attached only to the empty, error and loading-hide pages.
                setCallBack(emptyPage.callbackClass, emptyPage.transport)
                setCallBack(errorPage.callbackClass, errorPage.transport)
                setCallBack(loadingHidePage.callbackClass, loadingHidePage.transport)
            }
        }
    }
}
