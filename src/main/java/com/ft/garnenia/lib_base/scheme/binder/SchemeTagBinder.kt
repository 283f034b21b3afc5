/*
 * Sizes and loads one price-tag image in a list row, setting its width from the tag's own
 * width-to-height ratio.
 */
package com.ft.garnenia.lib_base.scheme.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.PriceTag
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeTagBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_extension.loadDefault

/**
 * @description 方案标签Binder
 */
class SchemeTagBinder : SLQuickItemBinderV4<PriceTag, ItemLotterySchemeTagBinding>() {
    override fun ItemLotterySchemeTagBinding.convert(
        item: PriceTag,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLotterySchemeTagBinding>
    ) {
        val binding = this
        // A null width gives ratio 0, and a null height is treated as 1. Example: width 60 and
        // height 30 give ratio 2.
        val ratio = (item.width ?: 0) / (item.height ?: 1).toFloat()
        // The width is the ratio times 16 dp in pixels, so ratio 2 gives 32 dp; the height in
        // layoutParams is left as it is.
        binding.ivSchemeTag.layoutParams.width = (ratio * dpToPx(16)).toInt()
        binding.ivSchemeTag.loadDefault(item.image)
    }
}
