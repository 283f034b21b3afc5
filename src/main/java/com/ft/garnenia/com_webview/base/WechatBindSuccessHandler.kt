/*
 * When invoked, sends a wechat_bind_success feature event to the page's nativeNoticeBackEvent
 * handler. The bundle is ignored, and the event is sent only when webView is a DWebView.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

class WechatBindSuccessHandler constructor(
        private val fragment: BaseWebviewFragment<*, *>
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        if (fragment.webView != null) {
            if (fragment.webView is DWebView) {
                (fragment.webView as DWebView).callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf("feature" to "wechat_bind_success")))
            }
        }
    }

}
