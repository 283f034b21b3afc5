/*
 * Binds one description row of the live timeline: separators show or hide by the row's place in
 * the outer list, colours come from the current skin, the icon loads from descLogo, and a nested
 * RecyclerView lists the row's eventData entries, one text line per entry.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveDescItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity

/**
 * 事件
 */
class LiveDescEventItemProvider(
    override val itemViewType: Int = LiveAdapter.TYPE_DESC,
    override val layoutId: Int = R.layout.match_item_live_desc
) : BaseItemProvider<LiveItemEntity>() {

    /**
     * The cast requires the row to be a LiveDescItemEntity.
     */
    override fun convert(helper: BaseViewHolder, item: LiveItemEntity) {
        val live = item as LiveDescItemEntity
        // Hidden only on the first row, so no separator sits above the list.
        helper.getView<View>(R.id.divider1).let { divider ->
            divider.setVisibleIf(helper.adapterPosition != 0)
            divider.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }

        helper.getView<View>(R.id.divider2).let { divider ->
            divider.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            // Hidden on the last row: with 5 rows, position 4 equals 5 - 1. With no adapter
            // attached the size counts as 0, giving -1.
            divider.setVisibleIf(helper.adapterPosition != (getAdapter()?.data?.size ?: 0) - 1)
        }

        helper.getView<View>(R.id.divider3).let { divider ->
            divider.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            divider.setVisibleIf(helper.adapterPosition != (getAdapter()?.data?.size ?: 0) - 1)
        }


        helper.getView<ImageView>(R.id.ivEvent).loadDefault(live.descLogo)

        // A new layout manager and adapter are built on every bind, so a recycled view never keeps
        // the previous row's entries; toMutableList hands the inner adapter its own copy of
        // eventData.
        helper.getView<RecyclerView>(R.id.rvDesc).apply {
            layoutManager = LinearLayoutManager(context)
            adapter =
                object : BaseQuickAdapter<LiveEventData, BaseViewHolder>(R.layout.item_tlive_desc_item, live.eventData?.toMutableList()) {
                    // Only content is drawn; reason is not shown here.
                    override fun convert(holder: BaseViewHolder, item: LiveEventData) {
                        holder.getView<TextView>(R.id.tvReason).apply {
                            text = item.content
                            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                        }
                    }
                }
        }
    }

}
