/*
 * Applies a page's show-loading request through the view model. A request to show opens the
 * indicator only while the fragment is resumed. A request to hide always hides it, whatever the
 * lifecycle state.
 */
package com.ft.garnenia.com_webview.base

import androidx.lifecycle.Lifecycle
import com.ft.garnenia.com_webview.bean.JSShowLoadingBean

private class NativeShowLoadingAction(
    private val bean: JSShowLoadingBean,
    private val fragment: BaseWebviewFragment<*, *>
) {

    suspend fun run() {
        if (bean.show_loading) {
            // A fragment that is paused or stopped gets no indicator, so a late request cannot
            // open one over a page the user has left.
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                fragment.viewModel.showLoading()
            }
        } else {
            fragment.viewModel.hideLoading()
        }
    }
}

internal suspend fun BaseWebviewFragment<*, *>.showLoadingTask(bean: JSShowLoadingBean) = NativeShowLoadingAction(bean, this).run()
