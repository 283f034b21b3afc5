/*
 * Binds one match line of an order in a two-sided layout: tag chip, kick-off time, competition
 * name, and a logo and name for each team around a VS label. Text sizes and skin colours are
 * reapplied on every bind, before the content, so recycled rows follow the current skin.
 * item.category decides which team sits on the left. Each bind also writes the category and team
 * names to the log.
 */
package com.ft.garnenia.module_user.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.bean.OrderMatch
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

class OrderMatchForeignAdapter : BaseQuickAdapter<OrderMatch, BaseViewHolder>(R.layout.item_scheme_order_match_foreign) {
    override fun convert(holder: BaseViewHolder, item: OrderMatch) {
        val slMatchRoot = holder.getView<ShapeConstraintLayout>(R.id.slMatchRoot)
        val tvPlayingMethodView = holder.getView<ShapeTextView>(R.id.tvPlayingMethod)
        val tvMatchTimeView = holder.getView<TextView>(R.id.tvMatchTime)
        val tvMatchLeagueView = holder.getView<TextView>(R.id.tvMatchLeague)
        val tvVSView = holder.getView<TextView>(R.id.tvVS)
        val ivLeftTeamLogoView = holder.getView<ImageView>(R.id.ivLeftTeamLogo)
        val tvLeftTeamNameView = holder.getView<TextView>(R.id.tvLeftTeamName)
        val ivRightTeamLogoView = holder.getView<ImageView>(R.id.ivRightTeamLogo)
        val tvRightTeamNameView = holder.getView<TextView>(R.id.tvRightTeamName)
        // These sizes are set in code on every bind and replace whatever sizes the layout
        // declares.
        tvMatchTimeView.textSize = 12f
        tvMatchLeagueView.textSize = 12f
        tvLeftTeamNameView.textSize = 12f
        tvRightTeamNameView.textSize = 12f
        // Card background is the border colour at 20% opacity
        val rootShapeBuilder = slMatchRoot.shapeDrawableBuilder
        val borderColor = KBSkinUtil.getColorValue(KBColor.border)
        val alpha = 0.2f
        // With alpha 0.2f, the border colour's alpha becomes about 51 out of 255.
        rootShapeBuilder.setSolidColor(if (alpha in 0.0f..1.0f) ColorUtils.setAlphaComponent(borderColor, alpha) else borderColor)
        rootShapeBuilder.intoBackground()
        val playingMethodShapeBuilder = tvPlayingMethodView.shapeDrawableBuilder
        // Outlined chip: the stroke and the text both take the primary colour.
        playingMethodShapeBuilder.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        playingMethodShapeBuilder.intoBackground()
        tvPlayingMethodView.applyTextColor(KBColor.primary)
        tvMatchTimeView.applyTextColor(KBColor.subtitle)
        tvMatchLeagueView.applyTextColor(KBColor.subtitle)
        tvLeftTeamNameView.applyTextColor(KBColor.subtitle)
        tvRightTeamNameView.applyTextColor(KBColor.subtitle)
        tvVSView.applyTextColor(KBColor.subtitle)

        // A null or empty tag hides the chip. A null tag also leaves its text empty.
        tvPlayingMethodView.setVisibleIf(!item.tag.isNullOrEmpty())
        tvPlayingMethodView.text = item.tag
        // matchTime is in seconds, and null falls back to 0. For example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms before formatting with "MM/dd HH:mm".
        tvMatchTimeView.text = (item.matchTime ?: 0L).times(1000).formatChatTime("MM/dd HH:mm")
        tvMatchLeagueView.text = item.competitionName
        // This runs on every bind, so each row writes a log line every time it is bound again
        // while scrolling.
        Log.i("OrderMatchAdapter", "convert: ${item.category}---${item.homeTeam}---${item.awayTeam}")
        // Category 1 puts the home team on the left and the away team on the right. Any other
        // value swaps the two sides. Logo and name are swapped together, so each logo stays beside
        // its own team's name.
        if (item.category == 1) {
            ivLeftTeamLogoView.loadTeamLogo(item.homeTeamLogo)
            tvLeftTeamNameView.text = item.homeTeam
            ivRightTeamLogoView.loadTeamLogo(item.awayTeamLogo)
            tvRightTeamNameView.text = item.awayTeam
        } else {
            ivLeftTeamLogoView.loadTeamLogo(item.awayTeamLogo)
            tvLeftTeamNameView.text = item.awayTeam
            ivRightTeamLogoView.loadTeamLogo(item.homeTeamLogo)
            tvRightTeamNameView.text = item.homeTeam
        }
    }
}
