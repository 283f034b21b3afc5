/*
 * Binds Matche items into item_scheme_match rows, restyling each row from the current skin colours
 * on every bind. Each convert call sets text sizes, the card fill and tag stroke, and the text
 * colours. It then fills the tag, the time, the league and the team line. The three mutable
 * properties are read at bind time, so changing them affects only rows bound afterwards.
 */
package com.ft.garnenia.lib_base.scheme.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

/**
 * category 1 puts the home team first in the team line; any other value puts the away team first.
 */
class SchemeMatchAdapter(
    var category: Int = 1,
    var fontSize: Float = 12f,
    var showCompetition: Boolean = true  // 控制是否显示赛事
) : BaseQuickAdapter<Matche, BaseViewHolder>(R.layout.item_scheme_match) {
    override fun convert(holder: BaseViewHolder, item: Matche) {
        val slMatchRoot = holder.getView<ShapeConstraintLayout>(R.id.slMatchRoot)
        val tvPlayingMethod = holder.getView<ShapeTextView>(R.id.tvPlayingMethod)
        val tvMatchTime = holder.getView<TextView>(R.id.tvMatchTime)
        val tvMatchLeague = holder.getView<TextView>(R.id.tvMatchLeague)
        val tvMatchHomeTeam = holder.getView<TextView>(R.id.tvMatchHomeTeam)
        tvMatchTime.textSize = fontSize
        tvMatchLeague.textSize = fontSize
        tvMatchHomeTeam.textSize = fontSize
        val shapeDrawableBuilder = slMatchRoot.shapeDrawableBuilder
        // Colours are looked up again on each bind, so a recycled row follows a skin switch once
        // it is rebound.
        shapeDrawableBuilder.solidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
        shapeDrawableBuilder.intoBackground()

        val tvPlayingMethodShapeDrawableBuilder = tvPlayingMethod.shapeDrawableBuilder
        tvPlayingMethodShapeDrawableBuilder.strokeColor = KBSkinUtil.getColorValue(KBColor.primary)
        tvPlayingMethodShapeDrawableBuilder.intoBackground()

        val viewLine= holder.getView<View>(R.id.viewLine)
        tvPlayingMethod.applyTextColor(KBColor.primary)
        tvMatchTime.applyTextColor(KBColor.subtitle)
        tvMatchLeague.applyTextColor(KBColor.subtitle)
        tvMatchHomeTeam.applyTextColor(KBColor.subtitle)
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        // The tag view is hidden when lotteryTag is null or empty, and its text is assigned either
        // way.
        tvPlayingMethod.setVisibleIf(!item.lotteryTag.isNullOrEmpty())
        tvPlayingMethod.text = item.lotteryTag
        // matchTime is taken as seconds and scaled to milliseconds, for example 1700000000 becomes
        // 1700000000000; a null time is formatted as 0.
        tvMatchTime.text = ((item.matchTime?:0L)*1000L).formatChatTime("MM/dd HH:mm")
        // In every branch the league text and its separator line get the same visibility, so one
        // is never shown without the other.
        if (showCompetition) {
            if (item.competitionName.isNullOrEmpty()) {
                tvMatchLeague.setVisibleIf(false)
                viewLine.setVisibleIf(false)
            } else {
                viewLine.setVisibleIf(true)
                tvMatchLeague.setVisibleIf(true)
                tvMatchLeague.text = if (showCompetition) item.competitionName else ""
            }
        } else {
            tvMatchLeague.setVisibleIf(false)
            viewLine.setVisibleIf(false)
        }

        // Example: with home "A" and away "B", category 1 gives "A VS B" and category 2 gives "B
        // VS A".
        if (category == 1) {
            tvMatchHomeTeam.text = "${item.homeTeamName} VS ${item.awayTeamName}"
        } else {
            tvMatchHomeTeam.text = "${item.awayTeamName} VS ${item.homeTeamName}"
        }
    }
}
