/*
 * Builds a centered popup with a title, body text and a cancel and a confirm button, all labelled
 * from MLang and colored by the current skin and by which MarkUtils check passes. Subclasses only
 * supply getBottomColor. That string becomes a top-to-bottom gradient on sclBg. onCreate calls
 * initView, which looks up the views, styles them in three branches (basic mark, else excellent
 * mark, else neither) and wires both buttons to report through callBack and then dismiss.
 */
package com.ft.garnenia.module_home.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * callBack receives 0 for cancel or 1 for confirm. Its default does nothing, so a caller that
 * omits it still gets the dismissal on either button.
 */
abstract class BaseOpenNoticeDialog(
    context: Context,
    var callBack: (Int) -> Unit = {},
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_base_open_notice

    /**
     * 底部底色，null不着色
     */
    abstract fun getBottomColor(): String?

    fun initView() {
        val tvTitle = e.findViewById<TextView>(R.id.tvNoticeTitle)
        val tvContent = e.findViewById<TextView>(R.id.tvNoticeContent)
        val tvCancel = e.findViewById<ShapeTextView>(R.id.tvCancle)
        val tvConfirm = if (MarkUtils.isBasicMark() || MarkUtils.isExcellentMark()) e.findViewById<TextView>(R.id.tvConfirm) else e.findViewById<TextView>(R.id.tvConfirm)
        val scl = e.findViewById<ShapeConstraintLayout>(R.id.sclBg)
        tvTitle.applyTextColor(KBColor.title)
        tvTitle.text = MLang.getString("Turn_message_notifications")
        tvContent.text = MLang.getString("Notifications_may_include")
        tvContent.applyTextColor(KBColor.content)
        tvCancel.text = MLang.getString("say_later")
        tvConfirm.text = MLang.getString("Start_now")
        val bottomColor = getBottomColor()
        // A null or empty string skips the call, so sclBg keeps whatever background its layout
        // gives it.
        if (bottomColor?.isNotEmpty() == true) {
            val gd = createGradientDrawableFromString(bottomColor, GradientDrawable.Orientation.TOP_BOTTOM)
            scl.setGradientDrawable(gd)
        }
        // isBasicMark is checked first, so if both marks held, the basic styling would win here.
        if (MarkUtils.isBasicMark()) {
            tvCancel.applyTextColor(KBColor.primary)
            tvCancel.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        } else if (MarkUtils.isExcellentMark()) {
            tvCancel.setTextColor(Color.parseColor("#8A8F9D"))
        }else {
            tvCancel.applyTextColor(KBColor.tip)
        }
        if (MarkUtils.isBasicMark() || MarkUtils.isExcellentMark()) {
            // Only a ShapeTextView can take a solid fill. Any other TextView keeps its layout
            // background.
            if (tvConfirm is ShapeTextView) {
                tvConfirm.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
            }
        } else {
            // getOrElse passes an empty string to the parse for any of the three slots the skin
            // does not supply, rather than throwing an index error.
            val colorArray = KBSkinUtil.getColorStrings(KBColor.gradient2)
            // 颜色解析失败时使用 0
            tvConfirm.setStateBackground(
                startColor = try { ColorUtils.string2Int(colorArray.getOrElse(0) { "" }) } catch (ex: Exception) { 0 },
                centerColor = try { ColorUtils.string2Int(colorArray.getOrElse(1) { "" }) } catch (ex: Exception) { 0 },
                endColor = try { ColorUtils.string2Int(colorArray.getOrElse(2) { "" }) } catch (ex: Exception) { 0 },
                corner = 4
            )
        }
        // Each click runs callBack before dismiss(), so the caller learns the choice as the popup
        // starts closing.
        tvCancel.onDefaultClick {
            callBack.invoke(0)
            dismiss()
        }
        tvConfirm.onDefaultClick {
            callBack.invoke(1)
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

}
