/*
 * Shows a centered popup with a title and two buttons, then reports the user's choice to a
 * callback and closes. The popup body is inflated from the layout returned by getImplLayoutId.
 * onCreate calls setupViews only after the base class has finished its own setup, so the views it
 * looks up already exist. Text colors and divider backgrounds come from the skin provider, and the
 * button labels come from MLang.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.lxj.xpopup.core.CenterPopupView

/**
 * callBack defaults to a no-op, so a caller that omits it still gets a dialog that simply closes
 * on either button.
 */
class ClearSearchHistoryDialog(
    context: Context,
    var titleStr: String,
    var callBack: (Int) -> Unit = {},
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_clear_search_history

    // Runs from onCreate after super.onCreate(), so the ids it looks up are already in the
    // inflated layout.
    fun setupViews() {
        val tvTitle = e.findViewById<TextView>(R.id.tv_title)
        val tvNegative = e.findViewById<TextView>(R.id.tv_negative)
        val tvPositive = e.findViewById<TextView>(R.id.tv_positive)
        val viewLine1 = e.findViewById<View>(R.id.viewLine1)
        val viewLine2 = e.findViewById<View>(R.id.viewLine2)

        tvTitle.applyTextColor(KBColor.title)
        tvNegative.applyTextColor(KBColor.subtitle)
        tvPositive.applyTextColor(KBColor.primary)
        viewLine1.setStateBackground(KBSkinUtil.colorListOf(KBColor.cardBg))
        viewLine2.setStateBackground(KBSkinUtil.colorListOf(KBColor.cardBg))
        tvTitle.text = titleStr
        tvNegative.text = MLang.getString("Cancel")
        tvPositive.text = MLang.getString("Sure")
        // The callback receives 0 for cancel and 1 for confirm. It always fires before dismiss(),
        // so it runs while the popup is still showing.
        tvNegative.setOnClickListener {
            callBack.invoke(0)
            dismiss()
        }
        tvPositive.setOnClickListener {
            callBack.invoke(1)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }
}
