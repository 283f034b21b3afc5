/*
 * Ignores the possibly null view and calls the activity's checkAndBack.
 */
package com.ft.garnenia.com_webview.base

import android.view.View

internal class ReceivedTitleAction(private val activity: BaseWebviewActivity<*, *>) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.checkAndBack()
    }
}
