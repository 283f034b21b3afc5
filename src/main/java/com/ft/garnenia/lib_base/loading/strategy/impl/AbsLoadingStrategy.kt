/*
 * Base loading strategy whose show and hide methods each throw until initSetup has run. If the
 * operator supports loading, initSetup then hands the view model's page state to
 * onPageStateChanged, which does nothing here. Subclasses override the show methods and that hook,
 * calling super so the guard still runs. close does nothing.
 */
package com.ft.garnenia.lib_base.loading.strategy.impl

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.loading.ILoadingAction
import com.ft.garnenia.lib_base.loading.strategy.ILoadingStrategy
import com.ft.garnenia.lib_base.loading.strategy.PageStateType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import java.io.IOException

open class AbsLoadingStrategy(
    val operator: ILoadingAction
) : ILoadingStrategy {

    /**
     * Becomes true only in initSetup; until then every show or hide call throws.
     */
    var initialized = false

    @CallSuper
    override fun showLoading() {
        checkInitialized()
    }

    @CallSuper
    override fun showEmpty() {
        checkInitialized()
    }


    @CallSuper
    override fun showError() {
        checkInitialized()
    }

    override fun showSkeletonPage() {
        checkInitialized()
    }

    @CallSuper
    override fun hidePageLoading2() {
        checkInitialized()
    }

    @CallSuper
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun initSetup(
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        reload: (() -> Unit)?
    ) {
        // Set before the support check, so the guard passes even when the operator opts out and
        // nothing is observed.
        this.initialized = true

        if (!operator.supportLoading()) return
        // Hands pageStateLiveData and onPageStateChanged to observeWithLifecycle on the given
        // owner.
        lifecycleOwner.observeWithLifecycle(
            vm.pageStateLiveData,
            this::onPageStateChanged
        )
    }

    /**
     * 监听页面的状态值变化
     */
    open fun onPageStateChanged(value: PageStateType) {

    }

    override fun close() {
        // do nothing
    }

    /**
     * Throws a RuntimeException if initSetup has not yet been called.
     */
    fun checkInitialized() {
        if (!initialized) {
            throw RuntimeException("u should call initSetup First")
        }
    }
}
