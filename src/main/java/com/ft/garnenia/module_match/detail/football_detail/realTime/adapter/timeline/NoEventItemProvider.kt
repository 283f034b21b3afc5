/*
 * Renders the placeholder row for view type 5, used when the timeline has no events. It ignores
 * the item and only sets the localized No_data text in the tip colour.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.module_match.R

/**
 * 当前没有事件的数据
 */
class NoEventItemProvider(
    override val itemViewType: Int = 5,
    override val layoutId: Int = R.layout.match_item_no_event
) : BaseItemProvider<MatchItemEntity>() {

    /**
     * The item is never read, so any MatchItemEntity mapped to type 5 renders the same way.
     */
    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        helper.getView<TextView>(R.id.tvNoEvent).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.tip))
            text = "${MLang.getString("No_data")}"
        }
    }
}
