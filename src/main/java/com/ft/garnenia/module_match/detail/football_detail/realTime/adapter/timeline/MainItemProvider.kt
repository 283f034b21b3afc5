/*
 * Binds one home-side event row of the match timeline for view type 2, mirroring the away row. It
 * casts the item to MainItemEntity, applies skin colours to the connector lines, start card and
 * centre badge, and copies player names, score, assist text, time and event icons from the
 * MatchEvent fields. Fallback names use the localized home-players label. The start card is
 * coloured with setBackgroundColor, while the centre badge uses setSolidColor.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_extension.loadIntoImageView
import com.ft.garnenia.module_match.R

class MainItemProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.match_item_main_event
) : BaseItemProvider<MatchItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        item as MainItemEntity
        // Position 0 marks the first timeline row. For that row the two top connector lines are
        // hidden; at any later position, for example 1, they are shown.
        val isFirst = (helper.layoutPosition == 0)
        helper.getView<View>(R.id.vTopLine2).apply {
            visibleIf(!isFirst)
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }

        helper.getView<View>(R.id.vTopLine).apply {
            visibleIf(!isFirst)
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }
        helper.getView<View>(R.id.vBottomLine).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }
        helper.getView<View>(R.id.vBottomLine2).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }
        helper.getView<ShapeConstraintLayout>(R.id.llStart).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
        helper.getView<TextView>(R.id.tvScore).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // The score is shown only on events that carry one; scoreVs is empty by default, which
            // hides it.
            visibleIf(item.scoreVs.isNotEmpty())
            text = item.scoreVs
        }
        helper.getView<ShapeLinearLayout>(R.id.llCenter).apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.primary))
        }
        helper.getView<TextView>(R.id.tvName).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // An empty playerName is replaced by the localized home-players label, so the name
            // line never renders blank.
            text = "${if (item.playerName.isNotEmpty()) {
                item.playerName
            } else {
                MLang.getString("Home_team_players")
            }}"
        }
        helper.getView<TextView>(R.id.tvName2).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // tvName2 appears only when outPlayerName is non-empty, which gives events with an
            // outgoing player a second name line.
            visibleIf(item.outPlayerName.isNotEmpty())
            text = "${item.outPlayerName.ifEmpty {
                MLang.getString("Home_team_players")
            }}"
        }
        helper.getView<TextView>(R.id.tvAssistInfo).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            // Assist text is hidden when empty, since most events carry no assist.
            visibleIf(item.assistInfo.isNotEmpty())
            text = item.assistInfo
        }

        helper.getView<TextView>(R.id.tvTime).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.background))
            text = item.currentTime
        }

        // The main icon is always loaded; only the second icon depends on eventImg2 being
        // non-zero.
        loadIntoImageView(helper.getView(R.id.ivIcon), item.eventImg)

        helper.getView<ImageView>(R.id.ivIcon2).apply {
            visibleIf(item.eventImg2 != 0)
            loadIntoImageView(this, item.eventImg2)
        }
    }
}
