/*
 * Binds one header row of a multi-type list, registered as view type 8 with the
 * item_data_win_or_lose_title layout. convert casts the shared DataItemEntity to
 * TeamWinOrNotTitleEntity and tints the container with the skin's card background. It then fills
 * six labels with localized host, away and total captions, each followed by a count in
 * parentheses. The first three labels use the home-prefixed counts and the last three use the
 * away-prefixed counts, with a localized Full_audience caption between them. Colors are read from
 * the skin on every bind, so a rebind picks up the current skin.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotTitleEntity

class TeamWinOrNotTitleItemProvider( override val itemViewType: Int = 8,
    override val layoutId: Int = R.layout.item_data_win_or_lose_title
) :
    BaseItemProvider<DataItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        // An unchecked cast, so any other DataItemEntity reaching this provider throws
        // ClassCastException; the adapter must send only TeamWinOrNotTitleEntity items to view
        // type 8.
        val entity = item as TeamWinOrNotTitleEntity
        val llLayout: LinearLayout = helper.getView(R.id.llLayout)
        llLayout.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        val tvHome1: TextView = helper.getView(R.id.tvHome1)
        // The caption and count are joined directly: if "host" resolves to "Host" and homeHomeNum
        // is 5, the label reads "Host(5)".
        tvHome1.text = MLang.getString("host") + "(" + entity.homeHomeNum + ")"
        tvHome1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvAway1: TextView = helper.getView(R.id.tvAway1)
        tvAway1.text = MLang.getString("away") + "(" + entity.homeAwayNum + ")"
        tvAway1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvTotal1: TextView = helper.getView(R.id.tvTotal1)
        tvTotal1.text = MLang.getString("total2") + "(" + entity.homeTotalNum + ")"
        tvTotal1.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvFull: TextView = helper.getView(R.id.tvFull)
        tvFull.text = MLang.getString("Full_audience")
        tvFull.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        // The second group repeats the same three captions, filled with the away-prefixed counts.
        val tvHome2: TextView = helper.getView(R.id.tvHome2)
        tvHome2.text = MLang.getString("host") + "(" + entity.awayHomeNum + ")"
        tvHome2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvAway2: TextView = helper.getView(R.id.tvAway2)
        tvAway2.text = MLang.getString("away") + "(" + entity.awayAwayNum + ")"
        tvAway2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        val tvTotal2: TextView = helper.getView(R.id.tvTotal2)
        tvTotal2.text = MLang.getString("total2") + "(" + entity.awayTotalNum + ")"
        tvTotal2.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
    }

}
