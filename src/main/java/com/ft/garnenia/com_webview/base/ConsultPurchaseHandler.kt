/*
 * Tells a DWebView page about a consult_purchase feature event, passing the expertId taken from
 * the bundle as its id.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

class ConsultPurchaseHandler constructor(
        private val fragment: BaseWebviewFragment<*, *>
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // A missing expertId defaults to -1, and that -1 is still sent to the page as the id.
        val expertId = bundle.getLong("expertId", -1)
        if (fragment.webView != null) {
            if (fragment.webView is DWebView) {
                (fragment.webView as DWebView).callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf("feature" to "consult_purchase", "id" to expertId)))
            }
        }
    }

}
