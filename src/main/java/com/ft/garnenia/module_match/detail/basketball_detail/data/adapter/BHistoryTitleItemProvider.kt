/*
 * Draws the header row of the basketball history table. Every label is a fixed localized string,
 * and the bound item's contents are never read. Labels use the title colour, and the divider and
 * container are painted with the card background. Each TextView id matches a column id in the data
 * row, so headings sit above their values.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity

class BHistoryTitleItemProvider(
    override val itemViewType: Int = BDataAdapter.TITLE_TYPE,
    override val layoutId: Int = R.layout.item_b_data_match_list_title
) : BaseItemProvider<DataItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        // The divider gets the same colour as the container, so it does not show as a separate
        // line.
        helper.getView<View>(R.id.divider).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.cardBg
            )
        )
        helper.getView<ConstraintLayout>(R.id.cslContainer)
            .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        helper.getView<TextView>(R.id.tvDate).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Date_Event")
        }
        helper.getView<TextView>(R.id.tvScore).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // The literal spaces separate three labels in one TextView, in away/score/home order
            // to match the "away-home" score in data rows.
            text = "${MLang.getString("away_team")}     ${MLang.getString("score")}     ${MLang.getString("Home_team")}"
        }
        helper.getView<TextView>(R.id.tvHandicap).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // This heading sits over tvHandicap, whose text and colour in data rows come from
            // trendColor's win/Walk/lose keywords.
            text = MLang.getString("basket_win_lose")
        }

        helper.getView<TextView>(R.id.tvTotalScore).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString("Total_score")
        }
    }


}
