/*
 * Draws the start row of a match timeline in a multi-type BaseItemProvider list. For view type 1
 * it passes the entity's resId and match_ic_start to loadWithColor for ivImage. It then shows the
 * connecting lines only between rows and tints them with the current skin's border colour.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadWithColor
import com.ft.garnenia.module_match.R

class StartItemProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.match_item_event_start
) :
    BaseItemProvider<MatchItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        // The cast throws ClassCastException for any other item class, so the adapter must map
        // type 1 only to EventStartItemEntity.
        val entity = item as EventStartItemEntity

        loadWithColor(helper.getView(R.id.ivImage), entity.resId, R.drawable.match_ic_start)

        // Position 0 hides vTopLine. With 5 rows, position 4 hides vBottomLine, since 5 == 4 + 1.
        val index = helper.layoutPosition
        val data = getAdapter()?.data

        // Hide the connecting lines above the first item and below the last one
        helper.getView<View>(R.id.vTopLine).setVisibleIf(index != 0)
        // The colour is read from the skin on each bind, so a skin change shows once rows are
        // rebound.
        helper.getView<View>(R.id.vTopLine)
            .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))

        // With no adapter the size counts as 0, so the bottom line stays visible at every index.
        helper.getView<View>(R.id.vBottomLine).setVisibleIf((data?.size ?: 0) != index + 1)
        helper.getView<View>(R.id.vBottomLine)
            .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
    }
}
