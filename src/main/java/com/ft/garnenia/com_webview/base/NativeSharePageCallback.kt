/*
 * Share callback that ignores the ShareAction it receives and always hands control to the
 * activity's shareRelay.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_share.ShareAction

internal class NativeSharePageCallback(
    private val activity: BaseWebviewActivity<*, *>
) : (ShareAction) -> Unit {

    override fun invoke(share: ShareAction) {
        activity.shareRelay()
    }

}
