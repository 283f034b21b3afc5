/*
 * Concrete share dialog that builds its binding from the popup's inflated popupImplView and keeps
 * the base theme unchanged. show3 creates it, shows it through an XPopup builder with dragging
 * enabled, and returns the instance so callers can dismiss it later.
 */
package com.ft.garnenia.com_share.dialog

import android.content.Context
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.databinding.ComShareDialogShareLayoutBinding
import com.lxj.xpopup.XPopup

open class ShareDialog(context: Context, shareBean: ShareBean) : AbsShareDialog(context, shareBean) {
    override fun createBinding(): ComShareDialogShareLayoutBinding {
        return ComShareDialogShareLayoutBinding.bind(popupImplView)
    }

    override fun applyTheme() {
        super.applyTheme()
    }

    companion object {
        fun show3(
            context: Context,
            shareBean: ShareBean,
        ): ShareDialog {
            val shareDialog = ShareDialog(context, shareBean)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(true)
                .S(true)
                .asCustom(shareDialog).show()
            return shareDialog
        }
    }
}
