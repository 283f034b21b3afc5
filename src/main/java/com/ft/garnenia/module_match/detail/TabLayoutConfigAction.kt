/*
 * Styles the detail tab layout with bold, gradient-coloured text, using the skin's subtitle colour
 * for unselected tabs and its primary colour for the selected one; the colours are read on each
 * call.
 */
package com.ft.garnenia.module_match.detail

import com.angcyo.tablayout.DslTabLayoutConfig
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil

internal object TabLayoutConfigAction : (DslTabLayoutConfig) -> Unit {
    override fun invoke(configTabLayoutConfig: DslTabLayoutConfig) {
        with(configTabLayoutConfig) {
            tabEnableTextBold = true
            tabEnableGradientColor = true
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
        }
    }
}
