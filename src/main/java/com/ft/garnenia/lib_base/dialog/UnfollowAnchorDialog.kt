/*
 * Shows a centered confirmation popup with a title, an anchor's avatar and name, and two answer
 * buttons. After super.onCreate, initViews finds the views, skins the texts and divider lines,
 * fills in the constructor values and wires each button to report a status to callBack and then
 * dismiss the popup.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView

class UnfollowAnchorDialog(
    context: Context,
    var titleStr: String,
    val anchorAvator: String,
    val anchorName: String,
    var callBack: (status: Int) -> Unit = {},
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_unfollow_anchor

    // Must run after super.onCreate, because every findViewById lookup here needs the inflated
    // implementation layout.
    private fun initViews() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvNegative = findViewById<TextView>(R.id.tv_negative)
        val tvPositive = findViewById<TextView>(R.id.tv_positive)
        val ivExpertAvator = findViewById<RoundedImageView>(R.id.ivExpertAvator)
        val tvExpertName = findViewById<TextView>(R.id.tvExpertName)
        val viewLine1 = findViewById<View>(R.id.viewLine1)
        val viewLine2 = findViewById<View>(R.id.viewLine2)

        tvTitle.applyTextColor(KBColor.title)
        tvNegative.applyTextColor(KBColor.subtitle)
        tvPositive.applyTextColor(KBColor.primary)
        tvExpertName.applyTextColor(KBColor.title)

        viewLine1.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))
        viewLine2.setStateBackground(KBSkinUtil.getColorValue(KBColor.cardBg))

        tvTitle.text = titleStr
        ivExpertAvator.loadUserAvatar(anchorAvator)
        tvExpertName.text = anchorName
        // 否
        tvNegative.setOnClickListener {
            callBack(0)
            dismiss()
        }
        // 是
        tvPositive.setOnClickListener {
            callBack(1)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }
}
