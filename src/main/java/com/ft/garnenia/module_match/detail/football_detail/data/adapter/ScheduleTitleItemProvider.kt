/*
 * Binds the static header row for the schedule list. It applies the card background and title
 * color and fills three columns with localized labels, without reading any data from the item.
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

/**
 * Uses view type 6 and the item_data_schedule_title layout. Since convert never casts the item,
 * any DataItemEntity of this type binds.
 */
class ScheduleTitleItemProvider(
    override val itemViewType: Int = 6,
    override val layoutId: Int = R.layout.item_data_schedule_title
) : BaseItemProvider<DataItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        helper.getView<ConstraintLayout>(R.id.cslContainer).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
        helper.getView<TextView>(R.id.tvDate).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Date_Event")
        }
        helper.getView<TextView>(R.id.tvScore).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // The score header joins three localized labels in the order home team, score, away
            // team, with three spaces between each.
            text =
                "${MLang.getString("Home_team")}" + "   " + "${MLang.getString("score")}" + "   " + "${
                    MLang.getString(
                        "away_team"
                    )
                }"
        }

        helper.getView<TextView>(R.id.tvInterval).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Separated")
        }
    }
}
