/*
 * Binds the search entry row, showing the item string as its hint text. Colours come from the
 * current skin on every bind, and tapping the surrounding layout invokes callback with no
 * arguments. Nothing is stored between binds.
 */
package com.ft.garnenia.module_data.itembinder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_data.databinding.ItemSelectLeagueSearchBinding

class DataSelectLeagueSearchBinder (var callback: () -> Unit): SLQuickItemBinderV2<String, ItemSelectLeagueSearchBinding>(){
    override fun ItemSelectLeagueSearchBinding.convertItem(item: String) {
        tvSelectLeagueSearchTip.setText(item)
        tvSelectLeagueSearchTip.applyTextColor(KBColor.tip)
        slSelectLeagueSearch.setSolidColor( KBSkinUtil.getColorValue(KBColor.cardBg))
        slSelectLeagueSearch.onDefaultClick(onClick={
            callback()
        })
    }
}
