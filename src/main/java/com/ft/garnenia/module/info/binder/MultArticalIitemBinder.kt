/*
 * Binds one article row to its view binding by applying skin colours and filling in the title,
 * cover, publish time and an optional tag chip. Clicking the row sends a click event and opens the
 * detail screen. Clicking the chip opens a screen chosen by the first tag's type and category.
 * Each bind sends an exposure event, so a row that is bound again logs again. Both events use the
 * tab name plus a fixed suffix as the page, and the position plus one as the location.
 */
package com.ft.garnenia.module.info.binder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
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
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoWrapper
import com.ft.garnenia.module.info.databinding.ItemArticalBinding
import com.therouter.TheRouter

class MultArticalIitemBinder : SLQuickItemBinderV4<MultTextInfoWrapper, ItemArticalBinding>() {
    /**
     * Resolved from TheRouter on first access; throws if no implementation is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemArticalBinding.convert(
        item: MultTextInfoWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemArticalBinding>,
    ) {
        root.applyBackgroundColor(KBColor.cardBg)
        tvArticalTitle.applyTextColor(KBColor.title)
        tvArticalTime.applyTextColor(KBColor.subtitle)
        tvInfoMatchTip.applyTextColor(KBColor.primary)
        // The chip background gets the primary colour with a 0.05f factor.
        val shapeDrawableBuilder = sllInfoMatchTip.shapeDrawableBuilder
        shapeDrawableBuilder.setSolidColor(
            KBSkinUtil.colorDrawable(
                KBColor.primary,
                0.05f
            )
        )
        // The configured solid colour reaches the chip only once this call applies it.
        shapeDrawableBuilder.intoBackground()
        val info = item.bean
        // Only the value 1 adds the icon; any other value, null included, shows the plain title.
        if (info.top == 1) {
            // Two spaces are prepended: the span over [0,1) swaps the first for the icon and the
            // second keeps a gap, so "Goal" becomes icon, space, "Goal".
            val title = "  " + info.title
            val spannableString = SpannableString(title)
            // The top-tip icon replaces the first leading space
            spannableString.setSpan(
                ImageSpan(context, R.drawable.ic_info_top_tip_foreign, ImageSpan.ALIGN_CENTER),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvArticalTitle.text = spannableString
        } else {
            tvArticalTitle.text = info.title
        }
        CoverExt.loadCover(sivNewsCover, info.cover)
        // onlineAt is scaled by 1000, so 1700000000 becomes 1700000000000; a null value becomes 0
        // before scaling.
        tvArticalTime.text = info.onlineAt.let { it ?: 0L }.times(1000)
            .formatRelativeTime("yyyy/MM/dd")
        // A null or empty tag list hides the chip.
        if (info.tags.isNullOrEmpty()) {
            sllInfoMatchTip.setVisibleIf(false)
        } else {
            sllInfoMatchTip.setVisibleIf(true)
            // Only the first tag is shown, with its name trimmed; a null first tag leaves the text
            // null.
            tvInfoMatchTip.text = info.tags!![0]?.name?.trim()
            ivInfoMatchTip.setImageResource(
                if (info.tags!![0]?.category.let { it ?: 0 }.equals(1)) {
                    R.drawable.ic_info_match_football
                } else {
                    R.drawable.ic_info_match_basketball
                }
            )
        }
        sllInfoMatchTip.onDefaultClick {
            // The listener reads item.bean when clicked, so a null or empty list at that moment
            // does nothing.
            if (!item.bean.tags.isNullOrEmpty()) {
                navigateToTag(item.bean.tags!![0])
            }
        }
        root.onDefaultClick {
            // Positions become one-based, so row index 2 in tab "Hot" gives location "Hot列表-3".
            trackNovelClick(context, item.bean, item.tabName + "列表", holder.getAdapterPosition() + 1)
            TheRouter
                .build("native/information/detail")
                .withString("title", MLang.getString("News_Details"))
                .withString("webUrl", "https://cdn.example/h5-img-link/13")
                .withLong("infoId", item.bean.id.let { it ?: 0L })
                .navigation()
        }
        // Sent on every convert call, not once per item.
        trackNovelExposure(context, item.bean, item.tabName + "列表", holder.getAdapterPosition() + 1)
    }

    /**
     * A null id is sent as "0"; the location joins the page and position with a hyphen.
     */
    private fun trackNovelClick(
        context: Context,
        infoBean: InfoBean,
        surePage: String,
        position: Int,
    ) {
        TrackTool
            .onEvent(
                context,
                "Um_Event_NovelClick",
                mapOf(
                    Pair("Um_Key_NovelID", infoBean.id.let { it ?: 0L }.toString()),
                    Pair("Um_Key_ExposurePage", surePage),
                    Pair("Um_Key_ExposureLocation", "$surePage-$position")
                )
            )
    }

    private fun navigateToTag(infoTag: InfoTag?) {
        // A null tag does nothing.
        infoTag?.let {
            var url = ""
            // The type is compared with each InfoTageType entry's des in turn; the first match
            // sets the route.
            if (it.type == InfoTageType.MATCH.des) {
                // Category 1 routes to the football match page, and any other category to the
                // other match page.
                if (it.category.let { it ?: 0 } == 1) {
                    url = "native/football/match/detail?matchId=" + it.typeId
                } else {
                    url = "native/baseket/match/detail?matchId=" + it.typeId
                }
            } else if (it.type == InfoTageType.COMPETITION.des) {
                if (it.category.let { it ?: 0 } == 1) {
                    // Category 1 sends type=0, and any other category sends type=1.
                    url = "native/data?type=0&competitionId=" + it.typeId
                } else {
                    url = "native/data?type=1&competitionId=" + it.typeId
                }
            } else if (it.type == InfoTageType.TEAM.des) {
                url = "native/team/teamHomePage?teamId=" + it.typeId
            } else if (it.type == InfoTageType.PLAYER.des) {
                url = "flutter/match/football_player_info?id=" + it.typeId
            }
            // A type matching none of the four entries leaves url empty, so no navigation happens.
            if (url.isNotEmpty()) {
                TheRouter
                    .build(url)
                    .navigation()
            }
        }
    }

    /**
     * Sends the same keys as trackNovelClick; only the event name differs.
     */
    private fun trackNovelExposure(
        context: Context,
        infoBean: InfoBean,
        surePage: String,
        position: Int,
    ) {
        TrackTool
            .onEvent(
                context,
                "Um_Event_NovelExposure",
                mapOf(
                    Pair("Um_Key_NovelID", infoBean.id.let { it ?: 0L }.toString()),
                    Pair("Um_Key_ExposurePage", surePage),
                    Pair("Um_Key_ExposureLocation", "$surePage-$position")
                )
            )
    }
}
