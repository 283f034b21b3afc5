/*
 * Binds one away-side event row of the match timeline. The multi-type adapter hands each item with
 * view type 4 to convert, which casts it to AwayItemEntity. It then recolours the connector lines,
 * start card and centre badge from the current skin, and fills names, score, assist, time and
 * icons from the MatchEvent fields. Every view is set on every bind because rows are recycled, and
 * a value or visibility left from an earlier row would otherwise show through.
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

class AwayEventItemProvider(
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.match_item_away_event
) : BaseItemProvider<MatchItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MatchItemEntity) {
        // The cast throws a ClassCastException if an item of any other type is mapped to view type
        // 4.
        item as AwayItemEntity
        // Only the row at adapter position 0 counts as first. At position 0 both top connector
        // lines are hidden, so the timeline starts with no line above it; at a later position, say
        // 3, they are shown.
        val isFirst = (helper.layoutPosition == 0)

        helper.getView<View>(R.id.vBottomLine).setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.border)
        )
        helper.getView<View>(R.id.vBottomLine2).setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.border)
        )

        helper.getView<View>(R.id.vTopLine2).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            visibleIf(!isFirst)
        }

        helper.getView<View>(R.id.vTopLine).apply {
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            visibleIf(!isFirst)
        }

        helper.getView<ShapeConstraintLayout>(R.id.llStart).setSolidColor(
            KBSkinUtil.getColorValue(
                KBColor.cardBg
            )
        )

        helper.getView<ShapeLinearLayout>(R.id.llCenter).setSolidColor(
            KBSkinUtil.getColorValue(
                KBColor.primary
            )
        )

        helper.getView<TextView>(R.id.tvScore).apply {
            visibleIf(item.scoreVs.isNotEmpty())
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            text = item.scoreVs
        }

        helper.getView<TextView>(R.id.tvName).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // An empty playerName falls back to the localized away-players label, so the name line
            // is not left blank.
            text = "${item.playerName.ifEmpty {
                MLang.getString("Away_team_players")
            }}"
        }

        helper.getView<TextView>(R.id.tvName2).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            // The second name line is shown only when there is an outgoing player. outPlayerName
            // defaults to an empty string, so most events take a single name line.
            visibleIf(item.outPlayerName.isNotEmpty())
            text = "${item.outPlayerName.ifEmpty {
                MLang.getString("Away_team_players")
            }}"
        }

        helper.getView<TextView>(R.id.tvAssistInfo).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            visibleIf(item.assistInfo.isNotEmpty())
            text = item.assistInfo
        }

        helper.getView<TextView>(R.id.tvTime).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.background))
            text = item.currentTime
        }

        loadIntoImageView(helper.getView(R.id.ivIcon), item.eventImg)

        helper.getView<ImageView>(R.id.ivIcon2).apply {
            // eventImg2 defaults to 0, so events with one icon hide the second icon.
            visibleIf(item.eventImg2 != 0)
            loadIntoImageView(this, item.eventImg2)
        }
    }
}
