/*
 * Contract for one share target: each implementation reports its ShareAction and performs the
 * share, optionally notifying two callbacks.
 */
package com.ft.garnenia.com_share.sharescheme

import android.content.Context
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_share.ShareBean

interface IShareScheme {
    val action : ShareAction
    fun doShare(context: Context, shareBean: ShareBean, platformActionCallback : ((shareAction: ShareAction)->Unit)? = null,
                shareSuccessCallback: ((shareAction: ShareAction)->Unit)? = null)
}
