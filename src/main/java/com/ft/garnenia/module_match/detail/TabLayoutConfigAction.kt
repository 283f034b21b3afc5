package com.ft.garnenia.module_match.detail

import com.angcyo.tablayout.DslTabLayoutConfig
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil

internal object TabLayoutConfigAction : (DslTabLayoutConfig) -> Unit {
    /**
     * Both colours are read from the current skin each time this runs: subtitle and primary.
     */
    override fun invoke(configTabLayoutConfig: DslTabLayoutConfig) {
        with(configTabLayoutConfig) {
            g0(true)
            s0(true)
            Z(KBSkinUtil.getColorValue(KBColor.subtitle))
            o0(KBSkinUtil.getColorValue(KBColor.primary))
        }
    }
}
