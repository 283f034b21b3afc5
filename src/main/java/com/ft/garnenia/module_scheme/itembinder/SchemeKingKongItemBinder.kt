/*
 * Binds one shortcut tab: its icon, its title in the content colour, and a click that opens the
 * tab's jump route through TheRouter.
 */
package com.ft.garnenia.module_scheme.itembinder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.databinding.ItemKingKongTabBinding
import com.therouter.TheRouter

class SchemeKingKongItemBinder :
    SLQuickItemBinderV2<KingKongTabBean, ItemKingKongTabBinding>() {
    override fun ItemKingKongTabBinding.convertItem(
        item: KingKongTabBean
    ) {
        tvKingKongName.applyTextColor(KBColor.content)
        ivKingKongIcon.loadDefault(item.icon)
        tvKingKongName.text = item.title
        root.onDefaultClick {
            // When jump is null, the tab still takes the click but does nothing.
            item.jump?.let {
                TheRouter.build(it).navigation()
            }
        }
    }
}
