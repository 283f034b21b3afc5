/*
 * Binds a birthday welfare item: it shows the item's description as the gift name in the title
 * skin color and loads its icon with the default image options.
 */
package com.ft.garnenia.module_home.binder

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_home.bean.Welfare
import com.ft.garnenia.module_home.databinding.ItemBirthdayGiftBinding

class BirthdayGiftBinder : SLQuickItemBinderV2<Welfare, ItemBirthdayGiftBinding>() {
    override fun ItemBirthdayGiftBinding.convert(
        item: Welfare
    ) {
        // The skin color is applied again on each bind, so recycled rows pick up the current skin.
        tvGiftName.applyTextColor(KBColor.title)
        tvGiftName.text = item.desc
        ivWelfareIcon.loadDefault(item.icon)
    }
}
