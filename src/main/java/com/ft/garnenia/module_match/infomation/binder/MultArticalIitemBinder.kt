/*
 * Binds one article row in a multi-type list. It applies skin colors, fills the title, cover and
 * relative date from the InfoBean, and shows the first tag as a clickable badge. Tapping the row
 * logs a click event and opens the detail route. Tapping the badge routes by tag type through
 * navigateToTag. Every bind also logs an exposure event through the same map layout the click
 * uses.
 */
package com.ft.garnenia.module_match.infomation.binder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoTag
import com.ft.garnenia.lib_base.bean.InfoTageType
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ItemArticalBinding
import com.ft.garnenia.module_match.infomation.bean.MultTextInfoWrapper
import com.therouter.TheRouter

class MultArticalIitemBinder: SLQuickItemBinderV4<MultTextInfoWrapper, ItemArticalBinding>() {


    /**
     * Runs on every bind, so colors, badge background and click listeners are reapplied whenever a
     * holder is reused. No state is kept between rows.
     */
    override fun ItemArticalBinding.convert(item: MultTextInfoWrapper,
                         holder: QuickViewBindingItemBinder.BinderVBHolder<ItemArticalBinding>) {
        applyTextColor(tvArticalTitle, KBColor.title)
        applyTextColor(tvArticalTime, KBColor.subtitle)
        applyTextColor(tvInfoMatchTip, KBColor.primary)
        sllInfoMatchTip.apply {
            with(shapeDrawableBuilder) {
                setSolidColor(KBSkinUtil.colorDrawable(KBColor.primary, 0.05f))
                intoBackground()
            }
        }
        with(item.bean) {
            // The pin icon prefixes the title only when top is 1 and the row is in tab 1. A null
            // top counts as 0.
            if((top ?: 0) == 1 && item.tab == 1){
                // The two leading spaces give the ImageSpan a character to replace. The span
                // covers only index 0, so the second space stays as a gap before the title.
                val spannableString = SpannableString("  $title")
                val imageSpan = ImageSpan(context, R.drawable.ic_info_top_tip, ImageSpan.ALIGN_CENTER)
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvArticalTitle.text = spannableString
            }else{
                tvArticalTitle.text = title
            }
            CoverExt.loadCover(sivNewsCover, cover)
            // 秒转毫秒
            tvArticalTime.text = formatRelativeTime((onlineAt?:0L) * 1000, "yyyy/MM/dd")
            // Only the first tag is shown. A null or empty list hides the badge.
            if(tags.isNullOrEmpty()){
                sllInfoMatchTip.setVisibleIf(false)
            } else{
                sllInfoMatchTip.setVisibleIf(true)
                tvInfoMatchTip.text = tags!![0]!!.name?.trim()
                // Category 1 picks the football icon, and any other value, including null, picks
                // basketball.
                val drawableId = if ((tags!![0]!!.category ?: 0) == 1) R.drawable.ic_info_match_football else R.drawable.ic_info_match_basketball
                ivInfoMatchTip.setImageResource(drawableId)
            }

            // The listener rechecks tags when clicked and does nothing if there are none.
            sllInfoMatchTip.onDefaultClick {
                if(tags.isNullOrEmpty()) return@onDefaultClick
                navigateToTag(tags!![0])
            }

            root.onDefaultClick {
                // The location is adapterPosition plus one, so the first row reports "比赛详情-1". A
                // holder with no position (-1) reports 0.
                trackNovelClick(context, item.bean, "比赛详情", holder.adapterPosition+1)
                // Opens the detail route with a fixed title and web URL. The article is identified
                // only by infoId, and a null id is sent as 0.
                TheRouter.build("native/information/detail")
                    .withString("title", "资讯详情")
                    .withString("webUrl","https://app.sports.example/h5-img-link/13")
                    .withLong("infoId", item.bean.id?:0L)
                    .navigation()
            }

            // Because this runs on each bind, a row scrolled back into view logs another exposure.
            trackNovelExposure(context, item.bean, "比赛详情", holder.adapterPosition+1)

        }

    }

    /**
     * For example, id 42 at position 3 gives NovelID "42", page "比赛详情" and location "比赛详情-3".
     */
    private fun trackNovelClick(context: Context, infoBean: InfoBean, surePage: String, position: Int) {
        val map = mapOf(
            "Um_Key_NovelID" to (infoBean.id ?: 0L).toString(),
            "Um_Key_ExposurePage" to surePage,
            "Um_Key_ExposureLocation" to "$surePage-$position"
        )
        TrackTool.onEvent(context, "Um_Event_NovelClick", map)
    }

    /**
     * 根据标签类型跳转对应页面
     */
    private fun navigateToTag(infoTag: InfoTag?) {
        // A null tag, or a type matching none of the four InfoTageType descriptions, gives no URL,
        // and nothing is navigated.
        if (infoTag != null) {
            val url = when (infoTag.type) {
                InfoTageType.MATCH.des -> {
                    // Category 1 opens the football match route, and any other category, including
                    // null, opens the other one.
                    if (infoTag.category == 1) {
                        "native/football/match/detail?matchId=${infoTag.typeId}"
                    } else {
                        "native/baseket/match/detail?matchId=${infoTag.typeId}"
                    }
                }
                InfoTageType.COMPETITION.des -> {
                    // Example: category 2 with typeId 7 gives
                    // "native/data?type=1&competitionId=7", and category 1 would give type=0.
                    if (infoTag.category == 1) {
                        "native/data?type=0&competitionId=${infoTag.typeId}"
                    } else {
                        "native/data?type=1&competitionId=${infoTag.typeId}"
                    }
                }
                InfoTageType.TEAM.des -> "native/team/teamHomePage?teamId=${infoTag.typeId}"
                // Player tags ignore category and always route to the flutter player page.
                InfoTageType.PLAYER.des -> "flutter/match/football_player_info?id=${infoTag.typeId}"
                else -> ""
            }
            if (url.isNotEmpty()) {
                TheRouter.build(url).navigation()
            }
        }
    }

    /**
     * Builds the same map as trackNovelClick and sends it under the exposure event name.
     */
    private fun trackNovelExposure(context: Context, infoBean: InfoBean, surePage: String, position: Int) {
        val map = mapOf(
            "Um_Key_NovelID" to (infoBean.id ?: 0L).toString(),
            "Um_Key_ExposurePage" to surePage,
            "Um_Key_ExposureLocation" to "$surePage-$position"
        )
        TrackTool.onEvent(context, "Um_Event_NovelExposure", map)
    }

}
