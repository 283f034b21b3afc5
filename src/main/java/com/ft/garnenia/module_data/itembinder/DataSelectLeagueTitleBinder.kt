/*
 * Binds a section title row, showing the item's cap and subCap in two text views. Both use the
 * skin's subtitle colour, which is reapplied on every bind so that it follows skin changes.
 */
package com.ft.garnenia.module_data.itembinder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper
import com.ft.garnenia.module_data.databinding.ItemSelectLeagueTitleBinding

class DataSelectLeagueTitleBinder: SLQuickItemBinderV2<SelectLeagueTitleWarrper, ItemSelectLeagueTitleBinding>(){
    override fun ItemSelectLeagueTitleBinding.convertItem(item: SelectLeagueTitleWarrper) {
        tvCapTip.setText(item.cap)
        tvCapSubTip.setText(item.subCap)
        tvCapTip.applyTextColor(KBColor.subtitle)
        tvCapSubTip.applyTextColor(KBColor.subtitle)
    }
}
