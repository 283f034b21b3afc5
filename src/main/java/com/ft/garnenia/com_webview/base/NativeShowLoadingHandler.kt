/*
 * Shows or hides the loading indicator as the page requests; showing happens only while the
 * activity is resumed, but hiding happens in any lifecycle state.
 */
package com.ft.garnenia.com_webview.base

import androidx.lifecycle.Lifecycle
import com.ft.garnenia.com_webview.bean.JSShowLoadingBean

internal class NativeShowLoadingHandler(
    private val bean: JSShowLoadingBean,
    private val activity: BaseWebviewActivity<*, *>
) {

    fun handle() {
        if (bean.show_loading) {
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.viewModel.showLoading()
            }
        } else {
            activity.viewModel.hideLoading()
        }
    }

}
