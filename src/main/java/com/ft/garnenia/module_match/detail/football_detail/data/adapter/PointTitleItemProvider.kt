/*
 * Binds the header row of the points table in the football detail data list. It takes the
 * competition name from a PointTitleEntity and fills the fixed column labels with localized
 * strings looked up in MLang by key. Every view's color is read from the current skin on each
 * bind, so a skin change appears the next time the row is bound.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointTitleEntity

/**
 * Registered for view type 0 with the item_data_point_title layout, so the multi-type adapter
 * passes it only items of that type.
 */
class PointTitleItemProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_data_point_title
) : BaseItemProvider<DataItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        // The cast throws ClassCastException if an item of another DataItemEntity class is bound
        // with view type 0, so that type must be paired only with PointTitleEntity.
        val bean = item.let { it as PointTitleEntity }
        val container = helper.getView<ConstraintLayout>(R.id.cslContainer)
        container.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        helper.getView<TextView>(R.id.tvTeamTitle).apply {
            text = bean.competitionName
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        }
        helper.getView<TextView>(R.id.tvTeamTitle)
            .setTextColor(KBSkinUtil.getColorValue(KBColor.title))


        // The remaining five headers do not depend on the item: each gets a localized string by
        // key and the title color.
        helper.getView<TextView>(R.id.tvCompetition).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Race")
        }
        helper.getView<TextView>(R.id.tvWinOrDraw).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Win_Draw_Loss")
        }
        helper.getView<TextView>(R.id.tvGainOrLoss).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("In_Out")
        }
        helper.getView<TextView>(R.id.tvPoint).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("integral")
        }
        helper.getView<TextView>(R.id.tvRank).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Ranking_service")
        }
    }
}
