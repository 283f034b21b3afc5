/*
 * Notifies the fragment's web page of a back_to_h5 feature event through the nativeNoticeBackEvent
 * handler, then logs it.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import android.util.Log
import wendu.dsbridge.DWebView

class BackToH5Handler constructor(
        private val fragment: BaseWebviewFragment<*, *>
) : (Bundle) -> Unit {

    /**
     * The bundle is ignored, and nothing is sent or logged unless webView is a DWebView.
     */
    override fun invoke(bundle: Bundle) {
        if (fragment.webView != null) {
            if (fragment.webView is DWebView) {
                (fragment.webView as DWebView).callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf("feature" to "back_to_h5")))
                Log.i("AAA", "onResume: --back_to_h5")
            }
        }
    }

}
