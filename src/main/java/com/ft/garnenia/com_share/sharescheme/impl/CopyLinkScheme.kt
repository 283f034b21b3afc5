/*
 * Copies a share link, optionally preceded by its title, to the clipboard and confirms with a
 * success toast.
 */
package com.ft.garnenia.com_share.sharescheme.impl

import android.content.Context
import com.blankj.utilcode.util.ClipboardUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.sharescheme.IShareScheme
import com.ft.garnenia.lib_util.toastSuccess

class CopyLinkScheme : IShareScheme {
    override val action: ShareAction
        get() = ShareAction.CopyLink

    override fun doShare(context: Context, shareBean: ShareBean, platformActionCallback : ((shareAction: ShareAction)->Unit)?,
                         shareSuccessCallback: ((shareAction: ShareAction)->Unit)? ){
        // With title appending on, the clipboard gets two lines, e.g. title "News" and URL "u"
        // give "News", a line separator, then "u".
        val clipboardText = if (shareBean.shouldAppendTitle()) {
            "${shareBean.readTitle()}${System.lineSeparator()}${shareBean.readShareUrl()}"
        } else {
            shareBean.readShareUrl()
        }
        ClipboardUtils.copyText(clipboardText)
        // Only the platform callback fires here; shareSuccessCallback is never invoked by this
        // scheme.
        platformActionCallback?.invoke(action)
        toastSuccess(MLang.getString("Copy_successful"))
    }
}
