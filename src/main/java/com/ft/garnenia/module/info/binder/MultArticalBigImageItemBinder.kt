/*
 * Binds a news row with a large cover image. Binding sets the title and cover and fires an
 * exposure event, while a tap fires a click event and then routes to the news detail page with the
 * item id. Both tracking methods send the same three keys: the id, the page name made from the tab
 * name plus 列表, and a location that joins that page name with a 1-based row position. A separate
 * helper turns an info tag into a route from its type and category, and it navigates only when a
 * route was found.
 */
package com.ft.garnenia.module.info.binder

import android.content.Context
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoTag
import com.ft.garnenia.lib_base.bean.InfoTageType
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoBigImageWrapper
import com.ft.garnenia.module.info.databinding.ItemArticalBigImageBinding
import com.therouter.TheRouter

class MultArticalBigImageItemBinder :
    SLQuickItemBinderV4<MultTextInfoBigImageWrapper, ItemArticalBigImageBinding>() {
    override fun ItemArticalBigImageBinding.convert(
        item: MultTextInfoBigImageWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemArticalBigImageBinding>
    ) {
        // The color is applied on every bind, so a reused row also takes the current reversal
        // color.
        tvArticalTitle.applyTextColor(KBColor.getReversal())
        item.bean.run {
            tvArticalTitle.text = title
            CoverExt.loadCover(sivNewsCover, cover)
        }

        root.onDefaultClick {
            trackNovelClick(
                context,
                item.bean,
                item.tabName + "列表",
                holder.adapterPosition + 1
            )
            val navigator = TheRouter.build("native/information/detail")
                .withString("title", MLang.getString("News_Details"))
                .withString("webUrl", "https://app.sports.example/h5-img-link/13")
            // A null id is sent as 0.
            navigator.withLong("infoId", item.bean.id ?: 0L).navigation()
        }
        // This runs on every bind, so a row that is scrolled back into view reports exposure
        // again.
        trackNovelExposure(context, item.bean, item.tabName + "列表", holder.adapterPosition + 1)
    }

    fun navigateToTagTarget(infoTag: InfoTag?) {
        if (infoTag != null) {
            var navigatePath = ""
            // Category 1 picks the football route, and any other category, null included, falls to
            // the basketball route. Competitions split the same way, into type=0 and type=1.
            if (infoTag.type == InfoTageType.MATCH.des) { // 赛事
                if (infoTag.category == 1) { // 足球
                    navigatePath = "native/football/match/detail?matchId=" + infoTag.typeId
                } else { // 篮球
                    navigatePath = "native/baseket/match/detail?matchId=" + infoTag.typeId
                }
            } else if (infoTag.type == InfoTageType.COMPETITION.des) {// 赛事
                if (infoTag.category == 1) { // 足球
                    navigatePath = "native/data?type=0&competitionId=" + infoTag.typeId
                } else { // 篮球
                    navigatePath = "native/data?type=1&competitionId=" + infoTag.typeId
                }
            } else if (infoTag.type == InfoTageType.TEAM.des) {// 球队
                navigatePath = "native/team/teamHomePage?teamId=" + infoTag.typeId
            } else if (infoTag.type == InfoTageType.PLAYER.des) {// 球员
                navigatePath = "flutter/match/football_player_info?id=" + infoTag.typeId
            }

            // A tag whose type matches none of the four kinds leaves the path empty, so nothing
            // navigates. A null tag is ignored.
            if (navigatePath.isNotEmpty()) {
                TheRouter.build(navigatePath).navigation()
            }
        }

    }

    fun trackNovelExposure(
        context: Context,
        infoBean: InfoBean,
        surePage: String,
        position: Int
    ) {
        // With page "X列表" and position 2, the location value is "X列表-2". The id is sent as the
        // string "0" when null.
        TrackTool.onEvent(
            context, "Um_Event_NovelExposure", mapOf(
                "Um_Key_NovelID" to "${infoBean.id ?: 0L}",
                "Um_Key_ExposurePage" to surePage,
                "Um_Key_ExposureLocation" to "$surePage-$position"
            )
        )
    }

    fun trackNovelClick(
        context: Context,
        infoBean: InfoBean,
        surePage: String,
        position: Int
    ) {
        // This carries the same keys as the exposure event, so click and exposure records for one
        // row share an id, page and location.
        TrackTool.onEvent(
            context, "Um_Event_NovelClick", mapOf(
                "Um_Key_NovelID" to "${infoBean.id ?: 0L}",
                "Um_Key_ExposurePage" to surePage,
                "Um_Key_ExposureLocation" to "$surePage-$position"
            )
        )
    }
}
