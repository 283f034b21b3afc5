/*
 * Forwards a consult-purchase event to the page: reads expertId from the bundle and passes it,
 * with feature "consult_purchase", to the page's "nativeNoticeBackEvent" bridge handler.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

internal class ConsultPurchaseAction(private val activity: BaseWebviewActivity<*, *>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A missing expertId arrives as -1, and it is still sent.
        val expertId = bundle.getLong("expertId", -1)
        activity.getWebView()?.let {
            // A null web view, or one that is not a DWebView, makes this a no-op.
            if (it is DWebView) {
                it.callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf(Pair("feature", "consult_purchase"), Pair("id", expertId))))
            }
        }
    }
}
