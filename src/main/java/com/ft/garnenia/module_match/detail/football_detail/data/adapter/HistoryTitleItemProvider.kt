/*
 * Binds the header row of the past-match table. It fills the date, score, trend, goal and corner
 * columns of the title layout with fixed localized labels in the title colour on a cardBg
 * background. The item's contents are never read, so every HistoryTitleEntity draws the same
 * header. Its columns line up with the data rows that HistoryDataItemProvider binds.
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
 * The default itemViewType equals the constant that DataAdapter.getItemType returns for
 * HistoryTitleEntity.
 */
class HistoryTitleItemProvider(
    override val itemViewType: Int = DataAdapter.historyTitleType,
    override val layoutId: Int = R.layout.item_data_match_list_title
) : BaseItemProvider<DataItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        helper.getView<TextView>(R.id.tvDate).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString( "Date_Event")
        }
        helper.getView<TextView>(R.id.tvScore).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // One header cell spans the home, score and away columns, with the three labels joined
            // by three spaces each. Data rows show these values in separate views.
            text = MLang.getString("Home_team") + "   " + MLang.getString( "score")+ "   " + MLang.getString( "away_team")
        }
        helper.getView<TextView>(R.id.tvTrend).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString( "Trend")
        }
        helper.getView<TextView>(R.id.tvGoal).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString( "Goal_service")
        }
        helper.getView<TextView>(R.id.tvCorner).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = MLang.getString( "Corner_Kick")
        }
        // The header always uses cardBg, unlike data rows, whose background alternates by
        // position.
        helper.getView<ConstraintLayout>(R.id.cslContainer).run {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
    }
}
