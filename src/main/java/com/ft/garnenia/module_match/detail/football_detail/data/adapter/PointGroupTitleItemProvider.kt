/*
 * Binds the header row for the grouped standings table. The item is cast to PointGroupTitleEntity
 * to supply the competition name. The column captions (race, win/draw/loss, in/out, points,
 * ranking) are fetched through MLang by string key and coloured with the skin's title colour.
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
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupTitleEntity

class PointGroupTitleItemProvider(override val itemViewType: Int = 2, override val layoutId: Int = R.layout.item_data_point_group_title) :
	BaseItemProvider<DataItemEntity>() {

	/**
	 * The adapter hands this provider rows of view type 2. Unlike the data rows, every position
	 * gets cardBg, so the header is never striped.
	 */
	override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
		val titleEntity = item as PointGroupTitleEntity
		val cslContainer = helper.getView<ConstraintLayout>(R.id.cslContainer)
		cslContainer.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
		helper.getView<TextView>(R.id.tvTeamTitle).apply {
			text = titleEntity?.competitionName
			setTextColor(KBSkinUtil.getColorValue(KBColor.title))
		}
		// Only the colour of tvGroup is set here. Its text comes from the layout.
		helper.getView<TextView>(R.id.tvGroup).setTextColor(KBSkinUtil.getColorValue(KBColor.title))
		helper.getView<TextView>(R.id.tvCompetition).apply {
			setTextColor(KBSkinUtil.getColorValue(KBColor.title))
			// Each caption is looked up by key on every bind instead of being stored. A key
			// missing from MLang's resources shows whatever MLang returns for it.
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
