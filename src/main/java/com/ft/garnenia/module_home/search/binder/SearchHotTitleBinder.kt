/*
 * Binds a section header in the hot search list, with an optional title, an optional icon and an
 * optional check-more link whose router string is handed to the callback passed in the
 * constructor.
 */
package com.ft.garnenia.module_home.search.binder

import android.annotation.SuppressLint
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.module_home.bean.HotSearchTitleWarrper
import com.ft.garnenia.module_home.databinding.ItemSearchHotTitleBinding

class SearchHotTitleBinder(val callback:(String) -> Unit) :
    SLQuickItemBinderV2<HotSearchTitleWarrper, ItemSearchHotTitleBinding>() {

    @SuppressLint("SetTextI18n")
    override fun ItemSearchHotTitleBinding.convertItem(
        item: HotSearchTitleWarrper
    ) {
        applyTextColor(tvTitle,KBColor.title)
        applyTextColor(tvCheckMore,KBColor.subtitle)
        // A null or empty checkMoreStr hides the check-more text through setVisibleOrInvisible.
        if(!item.checkMoreStr.isNullOrEmpty()){
            tvCheckMore.setText(item.checkMoreStr)
            tvCheckMore.setVisibleOrInvisible(true)
        }
        else{
            tvCheckMore.setVisibleOrInvisible(false)
        }
        tvTitle.setVisibleIf(!item.titleStr.isNullOrEmpty())
        // Only a positive titleIconId is used as an image resource; zero or a negative value hides
        // the icon without loading anything.
        if(item.titleIconId>0){
            ivTitleIcon.setVisibleIf(true)
            ivTitleIcon.setImageResource(item.titleIconId)
        }
        else{
            ivTitleIcon.setVisibleIf(false)
        }
        tvTitle.text = item.titleStr?:""
        // The callback fires only for a non-empty checkMoreRouter, so the !! below never meets
        // null; a shown link with an empty router does nothing when tapped.
        tvCheckMore.onDefaultClick {
            if(item.checkMoreRouter.isNullOrEmpty().not()){
                callback.invoke(item.checkMoreRouter!!)
            }
        }
    }

}
