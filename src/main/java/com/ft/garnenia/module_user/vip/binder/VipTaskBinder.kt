/*
 * Binds one VIP task row. Until the task's status is 1, the action button gets a filled gradient
 * and the "Go_Complete" label; after that it gets an outline-only look and "Completed". The
 * description is split around the light substring so that part is shown in a highlight color. Taps
 * reach taskCallback with the task type only while the task is unfinished.
 */
package com.ft.garnenia.module_user.vip.binder

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.user.databinding.ItemVipTaskBinding
import com.ft.garnenia.module_user.vip.bean.VipTaskBean
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class VipTaskBinder(var taskCallback: (type: Int) -> Unit) : SLQuickItemBinderV4<VipTaskBean, ItemVipTaskBinding>() {
    /**
     * Resolved from TheRouter on the first convert call, which reads isChinese below; an exception
     * is thrown if no ILangProvider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemVipTaskBinding.convert(item: VipTaskBean, holder: QuickViewBindingItemBinder.BinderVBHolder<ItemVipTaskBinding>) {
        tvTaskName.applyTextColor(KBColor.reversal)
        tvTaskDesc.applyTextColor(KBColor.reversal)
        tvTaskDesc.isSelected = true
        // Unfinished tasks get a peach gradient fill, while finished ones get a transparent fill
        // so only the stroke set next shows.
        tvToFinish.shapeDrawableBuilder.apply {
            // status 1 means the task is already completed
            setSolidGradientColors(
                if (item.status != 1) intArrayOf(Color.parseColor("#FEE3C5"), Color.parseColor("#F6C8A5")) else intArrayOf(
                    Color.parseColor("#00000000"),
                    Color.parseColor("#00000000")
                )
            )
            setStrokeGradientColors(
                if (item.status != 1) intArrayOf(Color.parseColor("#FEE3C5"), Color.parseColor("#F6C8A5")) else intArrayOf(
                    Color.parseColor("#FFDBB2"),
                    Color.parseColor("#FFDBB2")
                )
            )
            setGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
        }.intoBackground()
        tvToFinish.setTextColor(if (item.status != 1) KBSkinUtil.getColorValue(KBColor.title) else Color.parseColor("#FFDBB2"))
        tvToFinish.text = (MLang.getString(if (item.status != 1) "Go_Complete" else "Completed"))

        // Chinese labels use 15sp and other languages use 12sp.
        tvToFinish.textSize = if (iLangProvider.isChinese()) 15f else 12f

        tvTaskName.text = item.title

        val whiteAlpha = 0.8f
        // With whiteAlpha fixed at 0.8, the result is white at 80% opacity, which is used for the
        // unhighlighted text.
        val lightColorAlpha = if (whiteAlpha >= 0.0 && whiteAlpha <= 1.0) ColorUtils.setAlphaComponent(Color.WHITE, 0.8f) else Color.WHITE

        // For example, desc "Earn 5 points" with light "5" gives ["Earn ", " points"].
        val textSplit = (item.desc ?: "").split(item.light ?: "")
        if (item.light.isNullOrEmpty() || textSplit.isEmpty()) {
            tvTaskDesc.text = SpanUtils.with(tvTaskDesc)
                .append(item.desc.toString()).setForegroundColor(lightColorAlpha)
                .create()
        } else {

            tvTaskDesc.text = SpanUtils.with(tvTaskDesc).apply {
                append(textSplit.first().toString()).setForegroundColor(lightColorAlpha)
                append(item.light.toString()).setForegroundColor(Color.parseColor("#FFDBB2"))
                // If light is absent from desc, the split yields one segment, so the whole desc is
                // followed by the highlighted light text; segments after the second are not
                // appended.
                if (textSplit.size > 1) append(textSplit[1].toString()).setForegroundColor(lightColorAlpha) else append("")
            }.create()
        }


        root.onDefaultClick {
            // Taps on completed tasks do nothing, and a null type is reported as 0.
            if (item.status != 1) {
                taskCallback.invoke(item.type ?: 0)
            }
        }
    }
}
