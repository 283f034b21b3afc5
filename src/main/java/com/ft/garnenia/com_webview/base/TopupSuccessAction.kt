/*
 * Calls the page's "nativeNoticeBackEvent" bridge handler with feature "topup_success". It does
 * nothing unless the web view is a DWebView.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

internal class TopupSuccessAction(private val activity: BaseWebviewActivity<*, *>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        activity.getWebView()?.let {
            if (it is DWebView) {
                it.callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf(Pair("feature", "topup_success"))))
            }
        }
    }
}
