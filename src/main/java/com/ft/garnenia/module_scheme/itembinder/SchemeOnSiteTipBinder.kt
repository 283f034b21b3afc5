/*
 * Styles an on-site tip row with a fixed background colour and danger-coloured text. The bound
 * String is ignored, and this binder never sets the tip text.
 */
package com.ft.garnenia.module_scheme.itembinder

import android.graphics.Color
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_scheme.databinding.ItemSchemeOnSiteTipBinding

class SchemeOnSiteTipBinder :
    SLQuickItemBinderV2<String, ItemSchemeOnSiteTipBinding>() {
    override fun ItemSchemeOnSiteTipBinding.convertItem(
        item: String
    ) {
        llRoot.setSolidColor(Color.parseColor("#1AF64C07"))
        tvOnSiteTip.applyTextColor(KBColor.danger)
    }
}
