/*
 * Builds a schedule section title from the stage name, a space and, when round is positive, the
 * localized "num_lun" text filled with the round number.
 */
package com.ft.garnenia.module_data.itembinder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchTitleWrapper
import com.ft.garnenia.module_data.databinding.ItemGameCourseTitleBinding

class GameCourseTitleBinder:
    SLQuickItemBinderV2<InfoSchedulerMatchTitleWrapper, ItemGameCourseTitleBinding>() {
    override fun ItemGameCourseTitleBinding.convertItem(
        item: InfoSchedulerMatchTitleWrapper
    ) {
        val str = StringBuilder()
        str.append(item.stageName+" ")
        // A null round counts as 0, so a null, zero or negative round leaves only the stage name
        // and the trailing space. Round 3 calls getDynamicString("num_lun", "3", 0).
        if ((item.round?:0)>0){
            str.append(MLang.getDynamicString("num_lun",item.round.toString(),0))
        }else{
            str.append("")
        }
        tvTitle.text=str.toString()
        tvTitle.applyTextColor(KBColor.subtitle)
    }
}
