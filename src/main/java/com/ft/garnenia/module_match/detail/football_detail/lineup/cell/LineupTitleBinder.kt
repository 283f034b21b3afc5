/*
 * Binds a lineup section title with skin colours and a description line that appears only when
 * there is description text.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.databinding.ItemLineupTitleBinding

/**
 * 标题
 * */
class LineupTitleBinder : SLQuickItemBinderV3<LineupTitleWrapper, ItemLineupTitleBinding>(
    { item ->
        root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.background))
        tvTitle.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        tvTitle.text = item.titleText
        tvDesc.apply {
            // A null, empty or whitespace-only description removes the line from layout, so the
            // title stands alone.
            if (item.description.isNullOrBlank()) {
                setGone()
            } else {
                setVisible()
                setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                text = item.description
            }
        }
    })
