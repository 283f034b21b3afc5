/*
 * Binds one row of a grouped standings table. The item is cast to PointGroupDataEntity and fills
 * the logo, team name, group name and the played, win/draw/loss, goal, points and rank cells. A
 * missing group name or a zero rank is shown as a dash. As with the ungrouped row, the row is
 * striped by adapter position, its team cell opens the team home page, and the last row hides its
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
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupDataEntity
import com.therouter.TheRouter

class PointGroupDataItemProvider(override val itemViewType: Int = 3, override val layoutId: Int = R.layout.item_data_point_group_data) :
	BaseItemProvider<DataItemEntity>() {

	/**
	 * The adapter hands this provider rows of view type 3. The unchecked cast throws if an entity
	 * of another subtype arrives.
	 */
	override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
		val dataEntity = item as PointGroupDataEntity
		val cslContainer = helper.getView<ConstraintLayout>(R.id.cslContainer)
		// Even positions get cardBg and odd positions get background. For example, position 3 is
		// drawn with background.
		cslContainer.setBackgroundColor(if (helper.adapterPosition % 2 == 0) KBSkinUtil.getColorValue(KBColor.cardBg) else KBSkinUtil.getColorValue(KBColor.background))
		helper.getView<View>(R.id.cslParent1).onDefaultClick {
			// After the cast above, item is smart-cast to PointGroupDataEntity, so item and
			// dataEntity refer to the same object here.
			TheRouter.build("native/team/teamHomePage").withString("teamNameStr", item.name).withString("teamLogoStr", item.logo).withLong("teamId", item.id).navigation()
		}
		helper.getView<ImageView>(R.id.ivLogo).loadTeamLogo(dataEntity.logo)
		helper.getView<TextView>(R.id.tvGroupName).apply {
			// groupName is null when point is null and when the field itself is null.
			// isNullOrEmpty maps both cases, and the empty string, to the "-" placeholder.
			val groupName = dataEntity.point?.groupName
			text = if (groupName.isNullOrEmpty()) {
				"-"
			} else groupName
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}

		helper.getView<TextView>(R.id.tvTeamData).apply {
			text = dataEntity.name
			setTextColor(KBSkinUtil.getColorValue(KBColor.title))
		}
		//赛
		helper.getView<TextView>(R.id.tvCompetitionData).apply {

			// Each stat cell reads point through safe calls because the record can be absent.
			text = dataEntity?.point?.played.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//胜/平/负
		helper.getView<TextView>(R.id.tvWinOrDrawData).apply {
			// The format is won/drawn/lost. For example, four wins, one draw and one loss give
			// 4/1/1.
			text = "${dataEntity?.point?.won}/${dataEntity?.point?.drawn}/${dataEntity?.point?.lost}"
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//进/失
		helper.getView<TextView>(R.id.tvGainOrLossData).apply {
			text = "${dataEntity?.point?.goals}/${dataEntity?.point?.against}"
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//积分
		helper.getView<TextView>(R.id.tvPointData).apply {
			text = dataEntity?.point?.pts.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.content))
		}
		//排名
		helper.getView<TextView>(R.id.tvRankData).apply {
			// A position of 0 counts as unranked and shows "-". Any other value is printed as is,
			// so 3 shows 3. The comparison uses a Long literal, matching the type of position.
			text = if (dataEntity?.point?.position == 0L) {
				"-"
			} else dataEntity?.point?.position.toString()
			setTextColor(KBSkinUtil.getColorValue(KBColor.danger))
		}
		// Dividers 1 to 6 take the border colour on every bind. Only divider7 depends on the row's
		// position.
		helper.getView<View>(R.id.divider1).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider6).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider2).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider3).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider4).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider5).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		helper.getView<View>(R.id.divider7).apply {
			// divider7 is hidden only on the final row. For example, with 8 items, only position 7
			// hides it.
			setVisibleIf((getAdapter()?.data?.size ?: 0) - 1 != helper.adapterPosition)
			setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
		}
	}
}
