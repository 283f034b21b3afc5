/*
 * Renders the matches of a plan as rows of item_scheme_match, with one convert call per
 * PlanMatche. Each call applies the adapter-wide font size and skin colors, then fills the issue
 * tag, kickoff time, optional league name and team pairing.
 */
package com.ft.garnenia.module_expert.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.PlanMatche
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

/**
 * fontSize and showCompetition are read on each convert, so changing them affects only rows bound
 * afterward; visible rows need a rebind.
 */
class PlanMatchAdapter(
    var fontSize: Float = 12F,
    var showCompetition: Boolean = true,
) : BaseQuickAdapter<PlanMatche, BaseViewHolder>(R.layout.item_scheme_match) {

    override fun convert(holder: BaseViewHolder, item: PlanMatche) {
        val slMatchRoot: ShapeConstraintLayout = holder.getView(R.id.slMatchRoot)
        val tvPlayingMethod: ShapeTextView = holder.getView(R.id.tvPlayingMethod)
        val tvMatchTime: TextView = holder.getView(R.id.tvMatchTime)
        val tvMatchLeague: TextView = holder.getView(R.id.tvMatchLeague)
        val tvMatchHomeTeam: TextView = holder.getView(R.id.tvMatchHomeTeam)
        val viewLine: View = holder.getView(R.id.viewLine)

        // TextView.textSize is set in sp, so the default 12F means 12sp.
        tvMatchTime.textSize = fontSize
        tvMatchLeague.textSize = fontSize
        tvMatchHomeTeam.textSize = fontSize

        slMatchRoot.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }.intoBackground()

        tvPlayingMethod.shapeDrawableBuilder.apply {
            setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        }.intoBackground()

        tvPlayingMethod.applyTextColor(KBColor.primary)
        tvMatchTime.applyTextColor(KBColor.subtitle)
        tvMatchLeague.applyTextColor(KBColor.subtitle)
        tvMatchHomeTeam.applyTextColor(KBColor.subtitle)
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))

        tvPlayingMethod.setVisibleIf(!item.issueNum.isNullOrEmpty())
        tvPlayingMethod.text = item.issueNum
        // matchTime is in seconds and is scaled to milliseconds; a null time is passed as 0.
        tvMatchTime.text = formatChatTime((item.matchTime ?: 0) * 1000, "MM/dd HH:mm")
        // The league and its divider line show together, only when showCompetition is on and the
        // name is non-empty.
        if (showCompetition && !item.competitionName.isNullOrEmpty()) {
            viewLine.setVisibleIf(true)
            tvMatchLeague.setVisibleIf(true)
            tvMatchLeague.text = if (showCompetition) {
                item.competitionName
            } else {
                ""
            }
        } else {
            tvMatchLeague.setVisibleIf(false)
            viewLine.setVisibleIf(false)
        }
        // Category 1 lists the home team first; any other category puts the away team first, e.g.
        // home A and away B give "A VS B" or "B VS A".
        if (item.category == 1) {
            tvMatchHomeTeam.text = "${item.homeTeamName} VS ${item.awayTeamName}"
        } else {
            tvMatchHomeTeam.text = "${item.awayTeamName} VS ${item.homeTeamName}"
        }
    }
}
