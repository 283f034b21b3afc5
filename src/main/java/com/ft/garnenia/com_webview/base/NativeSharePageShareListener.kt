/*
 * Share callback that asks the fragment to relay the share, whatever share action arrives; the
 * extension function creates a new one on each call.
 */
package com.ft.garnenia.com_webview.base

import com.ft.garnenia.com_share.ShareAction

private class NativeSharePageShareListener(
    private val fragment: BaseWebviewFragment<*, *>
) : (ShareAction) -> Unit {

    override fun invoke(shareAction: ShareAction) {
        fragment.shareRelay()
    }
}

internal fun BaseWebviewFragment<*, *>.sharePageCallback(): (ShareAction) -> Unit = NativeSharePageShareListener(this)
