/*
 * Renders one tag string as a badge whose background is the danger skin colour at 0.15 alpha and
 * whose text uses the full danger colour, with both reapplied on each bind.
 */
package com.ft.garnenia.module_scheme.packagegoods.binder

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.module_scheme.databinding.ItemPackageTagBinding

class PackageTagBinder() :
    SLQuickItemBinderV4<String, ItemPackageTagBinding>() {
    override fun ItemPackageTagBinding.convert(item: String, holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPackageTagBinding>) {
        tvPackageTag.apply {
            shapeDrawableBuilder
                .setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.danger), 0.15f))
                .intoBackground()
            applyTextColor(KBColor.danger)
        }
        // The string is shown exactly as given, and no visibility change is made here, so an empty
        // string still binds a badge that has a background but no text.
        tvPackageTag.text = item
    }
}
