/*
 * Calls the page's login_success handler, with no arguments, when the bundle reports a login
 * state.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

class LoginStateHandler constructor(
        private val fragment: BaseWebviewFragment<*, *>
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val type = bundle.getString("state")
        // A null state or any value other than login makes this check false, so nothing is sent.
        if (type?.equals("login") == true && fragment.webView != null) {
            if (fragment.webView is DWebView) {
                (fragment.webView as DWebView).callHandler("login_success", arrayOf())
            }
        }
    }

}
