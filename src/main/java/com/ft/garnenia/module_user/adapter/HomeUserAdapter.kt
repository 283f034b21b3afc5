/*
 * Binds one row of the user settings list from a HomeUserItemBean: icon, title, optional subtitle,
 * unread-count badge and optional tip label. Skin colours are fetched again on every bind, so a
 * row redrawn after a skin change takes the new colours. Each view's text and visibility is set on
 * every path. Rows are recycled, so a view left untouched would keep the previous item's state.
 */
package com.ft.garnenia.module_user.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.adapter.formatWithMax
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.bean.HomeUserItemBean
import com.hjq.shape.view.ShapeTextView

class HomeUserAdapter : BaseQuickAdapter<HomeUserItemBean, BaseViewHolder>(R.layout.item_user_setting) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(
        holder: BaseViewHolder,
        item: HomeUserItemBean
    ) {
        val tvNewNoticeNum = holder.getView<ShapeTextView>(R.id.tvNewNoticeNum)
        holder.setImageDrawable(
            R.id.iv_item_icon, context.resources.getDrawable(item.icon)
        )
        // The badge background is rebuilt with the skin's danger colour. intoBackground applies
        // the builder's settings to the view.
        val noticeShapeBuilder = tvNewNoticeNum.shapeDrawableBuilder
        noticeShapeBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.danger))
        noticeShapeBuilder.intoBackground()
        holder.setText(R.id.tvNewNoticeNum, item.newNoticeNum.formatWithMax())
        // A null count is treated as 0, so the badge shows only for counts above zero. For
        // example, 5 shows it, while 0 or null hides it.
        holder.setVisible(R.id.tvNewNoticeNum, (item.newNoticeNum ?: 0) > 0)
        holder.setText(R.id.tv_item_title, item.title)
        // A null subtitle sets empty text rather than printing "null". Either null or empty then
        // hides the view on the next line.
        holder.setText(R.id.tv_sub_title, item.subTitle ?: "")
        holder.setVisible(R.id.tv_sub_title, (item.subTitle ?: "").isNotEmpty())

        holder.getView<TextView>(R.id.tv_item_title).applyTextColor(KBColor.title)
        holder.getView<TextView>(R.id.tv_sub_title).applyTextColor(KBColor.tip)
        // The tip text is cleared when the tip is hidden, so a recycled row cannot show an earlier
        // item's tip if the view is made visible later.
        if (item.subTipStr.isEmpty()) {
            holder.getView<View>(R.id.tvSubTip).setVisibleIf(false)
            holder.getView<com.ft.garnenia.lib_base.customwidget.ShapeTextView>(R.id.tvSubTip).text = ""
        }
        else {
            holder.getView<View>(R.id.tvSubTip).setVisibleIf(true)
            holder.getView<com.ft.garnenia.lib_base.customwidget.ShapeTextView>(R.id.tvSubTip).text = item.subTipStr
        }

        // The tip background is the tip colour at 20% opacity
        if(item.subTipBg.isNotEmpty()){
            holder.getView<TextView>(R.id.tvSubTip).applyTextColor(item.subTipBg)
            // subTipBg is a skin colour key used for both the text and the background. With alpha
            // 0.2f, the resolved colour's alpha becomes about 51 out of 255.
            val subTipBgColor = KBSkinUtil.getColorValue(item.subTipBg)
            val alpha = 0.2f
            holder.getView<com.ft.garnenia.lib_base.customwidget.ShapeTextView>(R.id.tvSubTip).applySolidColor(
                if (alpha in 0.0f..1.0f) ColorUtils.setAlphaComponent(subTipBgColor, alpha) else subTipBgColor
            )
        }else{
            // With no tip colour given, the danger colour is used instead, for the text and, at
            // the same 20% opacity, for the background.
            holder.getView<TextView>(R.id.tvSubTip).applyTextColor(KBColor.danger)
            val dangerColor = KBSkinUtil.getColorValue(KBColor.danger)
            val alpha = 0.2f
            holder.getView<com.ft.garnenia.lib_base.customwidget.ShapeTextView>(R.id.tvSubTip).applySolidColor(
                if (alpha in 0.0f..1.0f) ColorUtils.setAlphaComponent(dangerColor, alpha) else dangerColor
            )
        }

    }
}
