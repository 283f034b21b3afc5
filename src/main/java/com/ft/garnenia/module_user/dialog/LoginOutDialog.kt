/*
 * Shows a bottom popup that asks the user to confirm logging out. On creation it finds its title,
 * tip, button and divider views, colours them from the skin palette and fills their text from
 * language keys. It then wires the buttons so that Cancel only closes the popup, while Confirm
 * passes 1 to callBack before closing it.
 */
package com.ft.garnenia.module_user.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.user.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * callBack defaults to a no-op, and only the confirm button invokes it, always with the value 1.
 */
class LoginOutDialog(context: Context, var callBack: (Int) -> Unit = {}) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_out
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvTip: TextView = findViewById(R.id.tvTip)
        val viewLine1: View = findViewById(R.id.viewLine1)
        val tvConfirm: TextView = findViewById(R.id.tvConfirm)
        val viewLine2: View = findViewById(R.id.viewLine2)
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        tvTitle.applyTextColor(KBColor.title)
        tvConfirm.applyTextColor(KBColor.title)
        tvTip.applyTextColor(KBColor.tip)
        tvCancel.applyTextColor(KBColor.tip)
        tvTitle.text = MLang.getString("Log_out")
        tvTip.text = MLang.getString("whether")
        tvConfirm.text = MLang.getString("Confirm")
        tvCancel.text = MLang.getString("Cancel")
        // Both divider lines take the card background colour rather than a dedicated line colour.
        viewLine1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        viewLine2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        tvCancel.onDefaultClick {
            dismiss()
        }
        tvConfirm.onDefaultClick {
            // The callback runs before dismiss, so it fires while the popup is still showing.
            callBack.invoke(1)
            dismiss()
        }
    }
}
