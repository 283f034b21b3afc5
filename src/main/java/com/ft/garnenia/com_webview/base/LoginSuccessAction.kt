/*
 * When the bundle's "state" equals "login", calls the page's "login_success" bridge handler with
 * no arguments.
 */
package com.ft.garnenia.com_webview.base

import android.os.Bundle
import wendu.dsbridge.DWebView

internal class LoginSuccessAction(private val activity: BaseWebviewActivity<*, *>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Any other state, or a missing one, sends nothing.
        if (bundle.getString("state")=="login") {
            activity.getWebView()?.let {
                if (it is DWebView) {
                    it.callHandler("login_success", arrayOfNulls<Any>(0))
                }
            }
        }
    }
}
