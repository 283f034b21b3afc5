/*
 * Routes a share request to the scheme registered for the chosen action's code. All four schemes
 * are registered once, when the object initializes, in a SparseArray keyed by action code. share
 * looks one up and hands it the bean and both optional callbacks.
 */
package com.ft.garnenia.com_share

import android.content.Context
import android.util.SparseArray
import com.ft.garnenia.com_share.sharescheme.IShareScheme
import com.ft.garnenia.com_share.sharescheme.impl.CopyLinkScheme
import com.ft.garnenia.com_share.sharescheme.impl.WechatCircleScheme
import com.ft.garnenia.com_share.sharescheme.impl.WechatScheme
import com.ft.garnenia.com_share.sharescheme.impl.WeiboScheme

object ShareUtil {

    private val schemeRegistry = SparseArray<IShareScheme>()

    init {
        registerAll(
            WechatScheme(),
            WechatCircleScheme(),
            WeiboScheme(),
            CopyLinkScheme()
        )
    }

    fun share(
        context: Context,
        shareBean: ShareBean,
        action: ShareAction,
        shareCallback: ((ShareAction) -> Unit)? = null,
        shareSuccessCallback: ((ShareAction) -> Unit)? = null
    ) {
        // If no scheme has that code, the call does nothing and neither callback reaches a scheme.
        schemeRegistry[action.code]?.doShare(context, shareBean, shareCallback, shareSuccessCallback)
    }

    private fun register(scheme: IShareScheme) {
        // indexOfKey is negative for a missing key. A second scheme with an existing code
        // therefore throws inside init, and ShareUtil cannot initialize.
        if (schemeRegistry.indexOfKey(scheme.action.code) >= 0) {
            throw Exception("重复添加分享方案")
        }

        schemeRegistry.put(scheme.action.code, scheme)
    }

    private fun registerAll(vararg schemes: IShareScheme) {
        schemes.forEach(::register)
    }
}
