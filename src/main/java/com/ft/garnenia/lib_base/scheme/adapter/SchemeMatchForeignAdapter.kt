/*
 * Binds Matche items into item_scheme_match_foreign rows, which show a logo and a name for each
 * team on two sides instead of one text line. Each bind recomputes the card fill, the tag stroke
 * and the text colours from the skin. It then fills the tag, time, league and both team sides.
 * contentColor is the skin key for all secondary text, and category decides which team sits on the
 * left.
 */
package com.ft.garnenia.lib_base.scheme.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

/**
 * isDarkMode only chooses the card fill; the text colours come from contentColor either way.
 */
class SchemeMatchForeignAdapter(
    var category: Int = 1,
    var fontSize: Float = 12f,
    var contentColor: String = KBColor.subtitle,
    var isDarkMode: Boolean = false
) : BaseQuickAdapter<Matche, BaseViewHolder>(R.layout.item_scheme_match_foreign) {
    override fun convert(holder: BaseViewHolder, item: Matche) {
        val slMatchRoot = holder.getView<ShapeConstraintLayout>(R.id.slMatchRoot)
        val tvPlayingMethod = holder.getView<ShapeTextView>(R.id.tvPlayingMethod)
        val tvMatchTime = holder.getView<TextView>(R.id.tvMatchTime)
        val tvMatchLeague = holder.getView<TextView>(R.id.tvMatchLeague)
        val tvVS = holder.getView<TextView>(R.id.tvVS)
        val ivLeftTeamLogo = holder.getView<ImageView>(R.id.ivLeftTeamLogo)
        val tvLeftTeamName = holder.getView<TextView>(R.id.tvLeftTeamName)
        val ivRightTeamLogo = holder.getView<ImageView>(R.id.ivRightTeamLogo)
        val tvRightTeamName = holder.getView<TextView>(R.id.tvRightTeamName)

        // Only the two team names take fontSize; time, league and VS keep their layout sizes.
        tvLeftTeamName.textSize = fontSize
        tvRightTeamName.textSize = fontSize

        val shapeDrawableBuilder = slMatchRoot.shapeDrawableBuilder
        // Dark mode uses the card background colour; otherwise the border colour is used at
        // reduced alpha.
        shapeDrawableBuilder.solidColor = if (isDarkMode) {
            KBSkinUtil.getColorValue(KBColor.cardBg)
        }else{
            KBSkinUtil.getColorValue(KBColor.border).let {
                // An alpha of 0.2f maps to about 51 of 255, replacing the colour's own alpha while
                // its RGB is kept.
                ColorUtils.setAlphaComponent(it,0.2f)
            }
        }
        shapeDrawableBuilder.intoBackground()

        val tvPlayingMethodShapeDrawableBuilder = tvPlayingMethod.shapeDrawableBuilder
        tvPlayingMethodShapeDrawableBuilder.strokeColor = KBSkinUtil.getColorValue(KBColor.primary)
        tvPlayingMethodShapeDrawableBuilder.intoBackground()

        tvPlayingMethod.applyTextColor(KBColor.primary)
        tvVS.applyTextColor(contentColor)
        tvMatchTime.applyTextColor(contentColor)
        tvMatchLeague.applyTextColor(contentColor)
        tvLeftTeamName.applyTextColor(contentColor)
        tvRightTeamName.applyTextColor(contentColor)

        tvPlayingMethod.setVisibleIf(!item.lotteryTag.isNullOrEmpty())
        tvPlayingMethod.text = item.lotteryTag
        // Same seconds-to-milliseconds scaling as SchemeMatchAdapter, with a null time formatted
        // as 0.
        tvMatchTime.text = ((item.matchTime?:0L)*1000L).formatChatTime("MM/dd HH:mm")
        // Only the league text is set here; its visibility is left as the layout or an earlier
        // bind left it.
        tvMatchLeague.text = item.competitionName
        // category 2 puts the away team on the left, and any other value, including the default 1,
        // puts the home team there. SchemeMatchAdapter swaps the order for every value but 1, so
        // the two adapters differ for values other than 1 and 2.
        if (category == 2) {
            ivLeftTeamLogo.loadTeamLogo(item.away_team_logo)
            tvLeftTeamName.text = item.awayTeamName
            ivRightTeamLogo.loadTeamLogo(item.home_team_logo)
            tvRightTeamName.text = item.homeTeamName
        }else{
            ivLeftTeamLogo.loadTeamLogo(item.home_team_logo)
            tvLeftTeamName.text = item.homeTeamName
            ivRightTeamLogo.loadTeamLogo(item.away_team_logo)
            tvRightTeamName.text = item.awayTeamName
        }
    }
}
