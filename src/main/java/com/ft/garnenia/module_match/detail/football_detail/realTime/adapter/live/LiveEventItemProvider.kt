/*
 * Binds one team's row in the live-event list. It loads the team logo, lets a tap on the logo open
 * the team page, and fills a nested vertical list with that team's event lines. `convert` builds
 * the child adapter inline from the row's `eventData`. Each child line shows the event text, an
 * optional icon and an optional reason box, all coloured from the current skin.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity
import com.therouter.TheRouter

/**
 * View type 1 is the key a provider-based multi adapter uses to send items to this provider.
 */
class LiveEventItemProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.match_item_live_event
) : BaseItemProvider<LiveItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: LiveItemEntity) {
        // The cast throws if any other `LiveItemEntity` subtype is sent here. After it, `item` is
        // smart-cast for the rest of the method.
        item as LiveEventItemEntity
        // The divider is hidden only on the first adapter row, so no separator sits above the top
        // of the list.
        helper.getView<View>(R.id.divider3).setVisibleIf(helper.adapterPosition != 0)
        val teamLogoIV = helper.getView<ImageView>(R.id.ivTeamLogo)
        teamLogoIV.loadTeamLogo(item.teamLogo)
        teamLogoIV.onDefaultClick {
            // Only home (1) or away (2) teams open the team page
            if (item.position == 1 || item.position == 2) {
                // The route receives name, logo and id under these exact keys, so renaming a key
                // changes what the target page reads.
                TheRouter.build("native/team/teamHomePage")
                    .withString("teamNameStr", item.name)
                    .withString("teamLogoStr", item.teamLogo)
                    .withLong("teamId",item.id)
                    .navigation()
            }
        }
        helper.getView<RecyclerView>(R.id.rvEvent).apply {
            // A new layout manager and child adapter are built on every bind. This way a recycled
            // row never shows the previous team's events, at the cost of extra objects while
            // scrolling.
            layoutManager = LinearLayoutManager(context)
            adapter = object :
                BaseQuickAdapter<LiveEventData, BaseViewHolder>(
                    R.layout.match_item_live_event_child_item,
                    item.eventData?.toMutableList()
                ) {
                // This `item` shadows the outer team entity. Inside it refers to one
                // `LiveEventData`.
                override fun convert(holder: BaseViewHolder, item: LiveEventData) {
                    holder.getView<TextView>(R.id.tvDesc).apply {
                        text = item.content
                        setTextColor(KBSkinUtil.colorListOf(KBColor.title))
                    }
                    holder.getView<ImageView>(R.id.ivEvent).apply {
                        // An `eventLogo` of 0 means no icon. The view is hidden and no resource is
                        // set, so a recycled holder may keep an old drawable but it stays
                        // invisible.
                        setVisibleIf(item.eventLogo != 0)
                        if (item.eventLogo != 0)
                            setImageResource(item.eventLogo)
                    }
                    holder.getView<ShapeFrameLayout>(R.id.flReason).apply {
                        // The box shows only for a non-empty reason. The text below is still
                        // assigned even when the box is hidden.
                        setVisibleIf(!item.reason.isNullOrEmpty())
                        setSolidColor(KBSkinUtil.colorListOf(KBColor.cardBg))
                    }
                    holder.getView<TextView>(R.id.tvReason).apply {
                        text = item.reason
                        setTextColor(KBSkinUtil.colorListOf(KBColor.subtitle))
                    }
                }
            }
        }
    }
}
