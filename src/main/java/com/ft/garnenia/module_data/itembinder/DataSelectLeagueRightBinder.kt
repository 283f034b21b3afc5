/*
 * Binds one entry of the right-hand list, which shows a single caption. The caption takes the
 * primary colour when the item is selected and the subtitle colour otherwise. A click passes the
 * caption text to callBack. The binder keeps no selection state of its own and only reads
 * item.isSelected.
 */
package com.ft.garnenia.module_data.itembinder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_data.bean.RightDataWarrper
import com.ft.garnenia.module_data.databinding.ItemSelectLeagueRightBinding

class DataSelectLeagueRightBinder (var callBack: (String) -> Unit): SLQuickItemBinderV2<RightDataWarrper, ItemSelectLeagueRightBinding>(){
    override fun ItemSelectLeagueRightBinding.convertItem(
        item: RightDataWarrper
    ) {
        tvCap.setText(item.cap)
        if (item.isSelected) {
            tvCap.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
        } else {
            tvCap.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        }
        tvCap.onDefaultClick { callBack(item.cap) }
    }
}
