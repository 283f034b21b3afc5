/*
 * Shows a centred popup that displays weburl with a button that copies it to the clipboard.
 * onCreate runs initView, which colours and labels the views from the skin palette and language
 * keys. It also picks the copy button's background according to MarkUtils.isFlowStation. Finally
 * it wires the cancel, close and copy clicks, each of which dismisses the popup.
 */
package com.ft.garnenia.module_user.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.toastSuccess
import com.ft.garnenia.module.user.R
import com.lxj.xpopup.core.CenterPopupView

class WebUrlDialog(context: Context, var weburl: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_web_url

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        val tvTip: TextView = findViewById(R.id.tvTip)
        val tvWebLink: TextView = findViewById(R.id.tvWebLink)
        val tvCopy: ShapeTextView = findViewById(R.id.tvCopy)
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val clCopy: ShapeConstraintLayout = findViewById(R.id.clCopy)

        tvTip.text = MLang.getString("Please_copy")
        tvTip.applyTextColor(KBColor.subtitle)
        tvWebLink.applyTextColor(KBColor.title)

        // When isFlowStation is true, the whole clCopy container gets a gradient parsed from the
        // colour string; otherwise only tvCopy gets a solid fill in the primary colour.
        if (MarkUtils.isFlowStation()) {
            clCopy.setGradientDrawable(createGradientDrawableFromString("#3EC161|#45BC61|#409FE7"))
        } else {
            tvCopy.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
        }

        tvCancel.applyTextColor(KBColor.subtitle)
        tvCancel.onDefaultClick {
            dismiss()
        }
        // The link text is set here, and the copy action reads it back from this view rather than
        // from weburl.
        tvWebLink.text = weburl
        tvCopy.text = MLang.getString("Copy_link")
        tvCopy.onDefaultClick {
            val clipboard = tvCopy.context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("Label", tvWebLink.text)
            clipboard.setPrimaryClip(clip)
            dismiss()
            // The success toast is shown after the popup has been dismissed.
            toastSuccess(MLang.getString("Copy_successful"))
        }
        val ivClose: ImageView = findViewById(R.id.ivClose)
        ivClose.onDefaultClick {
            dismiss()
        }
    }
}
