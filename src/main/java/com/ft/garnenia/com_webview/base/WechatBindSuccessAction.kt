/*
 * Calls the page's "nativeNoticeBackEvent" bridge handler with feature "wechat_bind_success". The
 * bundle is unused, and non-DWebView views are skipped.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

internal class WechatBindSuccessAction(private val activity: BaseWebviewActivity<*, *>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        activity.getWebView()?.let {
            if (it is DWebView) {
                it.callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf(Pair("feature", "wechat_bind_success"))))
            }
        }
    }
}
