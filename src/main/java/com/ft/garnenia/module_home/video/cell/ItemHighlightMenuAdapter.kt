/*
 * Binds each entry of a highlight menu list. The row at position 0 shows a divider. The selected
 * entry gets a primary-colour stroke, a translucent primary fill, primary text and a looping
 * Lottie live tag. Unselected rows use the card background for both stroke and fill, use
 * subtitle-coloured text and hide the tag.
 */
package com.ft.garnenia.module_home.video.cell

import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_home.databinding.ItemHighlightMenuBinding

class ItemHighlightMenuAdapter(): CommonQuickAdapter<IDialogPicker, ItemHighlightMenuBinding>() {
    /**
     * Each branch sets the divider, colours and tag visibility both ways, so a recycled view never
     * keeps the previous item's look.
     */
    override fun ItemHighlightMenuBinding.onBindItem(item: IDialogPicker, position: Int) {
        val binding = this
        if (position == 0) {
            binding.tvDivider.setVisible()
        } else {
            binding.tvDivider.setGone()
        }
        binding.tvTitle.text = item.content
        if (item.isSelect) {
            val strokeColor = getSkinColor(KBColor.primary)
            var solidColor = getSkinColor(KBColor.primary)
            // 整数透明度取值 0..255，小数透明度取值 0..1
            val alpha: Number = 30
            // With alpha fixed at the Int 30, this branch runs and the fill gets 30/255, about 12%
            // opacity. The float branch only applies to a Float or Double between 0 and 1.
            if (alpha !is Float && alpha !is Double) {
                if (alpha.toInt() in 0..255) {
                    solidColor = ColorUtils.setAlphaComponent(solidColor, alpha.toInt())
                }
            } else if (alpha.toFloat() in 0f..1f) {
                solidColor = ColorUtils.setAlphaComponent(solidColor, alpha.toFloat())
            }
            binding.itemRoot.applyStrokeAndSolid(
                strokeColor,
                solidColor
            )
            binding.tvTitle.setTextColor(getSkinColor(KBColor.primary))
            binding.ivLiveTag.setVisible()
            // A selected row reloads and restarts the animation on every bind, and INFINITE makes
            // it loop until the view is hidden.
            binding.ivLiveTag.run {
                this.repeatCount = LottieDrawable.INFINITE
                this.setAnimation("live_anim.json")
                playAnimation()
            }
        } else {
            binding.itemRoot.applyStrokeAndSolid(
                KBSkinUtil.getColorValue(KBColor.cardBg),
                KBSkinUtil.getColorValue(KBColor.cardBg),
            )
            binding.tvTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.ivLiveTag.setGone()
        }
    }
}
