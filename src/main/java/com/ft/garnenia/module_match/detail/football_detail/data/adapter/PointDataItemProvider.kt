/*
 * Binds one standings row of a football data list. The item is cast to PointDataEntity: its logo
 * and name fill the team cell, and its nullable point record fills the played, win/draw/loss,
 * goals for/against, points and rank cells. Rows are striped by adapter position. Tapping the team
 * cell routes to the team home page with the row's name, logo and id. The last row hides its
 * bottom divider.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointDataEntity
import com.therouter.TheRouter

/**
 * item类型
 * com.chad.library.adapter.base.provider
 */
class PointDataItemProvider(override val itemViewType: Int = 1, override val layoutId: Int = R.layout.item_data_point_data) :
	BaseItemProvider<DataItemEntity>() {

	/**
	 * The adapter hands this provider rows of view type 1. The cast is unchecked, so any other
	 * DataItemEntity subtype reaching it throws ClassCastException.
	 */
	override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
		val pointDataEntity = item as PointDataEntity
		val cslContainer = helper.getView<ConstraintLayout>(R.id.cslContainer)
		// Even positions (0, 2, 4) get cardBg and odd positions get background, so the stripe
		// follows the row's place in the list, not the team.
		cslContainer.setBackgroundColor(if (helper.adapterPosition % 2 == 0) KBSkinUtil.getColorValue(KBColor.cardBg) else KBSkinUtil.getColorValue(KBColor.background))
		//球队
		helper.getView<View>(R.id.cslParent1).onDefaultClick {
			// The route path and the three extra keys are plain strings, so they must match what
			// the team home page destination expects.
			TheRouter.build("native/team/teamHomePage").withString("teamNameStr", pointDataEntity.name).withString("teamLogoStr", pointDataEntity.logo).withLong("teamId", pointDataEntity.id).navigation()
		}
		helper.getView<ImageView>(R.id.ivLogo).loadTeamLogo(item.logo)
		helper.getView<TextView>(R.id.tvTeamData).apply {
			text = item.name
			setTextColor(KBSkinUtil.getColorValue(KBColor.title))
		}
		// point may be null, so every stat cell below reads it through safe calls.
		val pointDataBean = item.point
		//赛
		helper.getView<TextView>(R.id.tvCompetitionData).apply {
			text = pointDataBean?.played.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//胜/平/负
		helper.getView<TextView>(R.id.tvWinOrDrawData).apply {
			// The three results are joined with slashes. For example, won 10, drawn 3 and lost 2
			// gives 10/3/2.
			text = "${pointDataBean?.won}/${pointDataBean?.drawn}/${pointDataBean?.lost}"
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//进/失
		helper.getView<TextView>(R.id.tvGainOrLossData).apply {
			// Goals scored come first, then goals conceded. For example, 25 scored and 11 conceded
			// shows 25/11.
			text = "${pointDataBean?.goals}/${pointDataBean?.against}"
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//积分
		helper.getView<TextView>(R.id.tvPointData).apply {
			text = pointDataBean?.pts.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//排名
		helper.getView<TextView>(R.id.tvRankData).apply {
			text = pointDataBean?.position.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
		}
		helper.getView<View>(R.id.divider1).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider2).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider3).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider4).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider5).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider6).apply {
			// Hides the bottom divider only on the last row. With 5 items, size - 1 is 4, so
			// position 4 hides it and positions 0 to 3 show it.
			setVisibleIf((getAdapter()?.data?.size ?: 0) - 1 != helper.adapterPosition)
			setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		}
	}
}
