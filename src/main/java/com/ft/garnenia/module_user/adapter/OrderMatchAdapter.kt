/*
 * Binds one match line of an order: play-type tag, kick-off time, competition name and a single "A
 * VS B" text. Text sizes and skin colours are reapplied on every bind, before the content is set,
 * so recycled rows follow the current skin. item.category decides which team is named first. The
 * layout and view ids come from lib_base's R, not from this module's.
 */
package com.ft.garnenia.module_user.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_user.bean.OrderMatch
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

class OrderMatchAdapter : BaseQuickAdapter<OrderMatch, BaseViewHolder>(R.layout.item_scheme_match) {
    override fun convert(holder: BaseViewHolder, item: OrderMatch) {
        val slMatchRoot = holder.getView<ShapeConstraintLayout>(R.id.slMatchRoot)
        val tvPlayingMethodView = holder.getView<ShapeTextView>(R.id.tvPlayingMethod)
        val tvMatchTimeView = holder.getView<TextView>(R.id.tvMatchTime)
        val tvMatchLeagueView = holder.getView<TextView>(R.id.tvMatchLeague)
        val tvMatchHomeTeamView = holder.getView<TextView>(R.id.tvMatchHomeTeam)
        val viewLine = holder.getView<View>(R.id.viewLine)
        tvMatchTimeView.textSize = 12f
        tvMatchLeagueView.textSize = 12f
        tvMatchHomeTeamView.textSize = 12f
        // Card background is the border colour at 20% opacity
        val rootShapeBuilder = slMatchRoot.shapeDrawableBuilder
        // With alpha 0.2f, the border colour's alpha becomes about 51 out of 255.
        val borderColor = KBSkinUtil.getColorValue(KBColor.border)
        val alpha = 0.2f
        rootShapeBuilder.setSolidColor(if (alpha in 0.0f..1.0f) ColorUtils.setAlphaComponent(borderColor, alpha) else borderColor)
        rootShapeBuilder.intoBackground()
        val playingMethodShapeBuilder = tvPlayingMethodView.shapeDrawableBuilder
        // The tag is an outlined chip whose stroke and text both use the primary colour.
        playingMethodShapeBuilder.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        playingMethodShapeBuilder.intoBackground()
        tvPlayingMethodView.applyTextColor(KBColor.primary)
        tvMatchTimeView.applyTextColor(KBColor.subtitle)
        tvMatchLeagueView.applyTextColor(KBColor.subtitle)
        tvMatchHomeTeamView.applyTextColor(KBColor.subtitle)
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.subtitle))

        // A null or empty tag hides the chip. The text is still assigned, and a null tag leaves it
        // empty.
        tvPlayingMethodView.setVisibleIf(!item.tag.isNullOrEmpty())
        tvPlayingMethodView.text = item.tag
        // matchTime is in seconds, and null falls back to 0. For example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms before formatting with "MM/dd HH:mm".
        tvMatchTimeView.text = (item.matchTime ?: 0L).times(1000).formatChatTime("MM/dd HH:mm")
        tvMatchLeagueView.text = item.competitionName
        tvMatchHomeTeamView.apply {
            // Category 1 puts the home team first. Any other value puts the away team first.
            if (item.category == 1) {
                text = "${item.homeTeam} VS ${item.awayTeam}"
            } else {
                text = "${item.awayTeam} VS ${item.homeTeam}"
            }
        }
    }
}
