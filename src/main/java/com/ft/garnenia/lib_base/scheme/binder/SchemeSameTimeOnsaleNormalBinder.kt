/*
 * Renders one scheme card in a list of schemes on sale in the same time slot. convert sizes the
 * card, orders the two teams by category, and picks what the price area shows. It then formats the
 * kickoff time, chooses a recommendation badge from confidence, and wires a click. The click first
 * requests navigation to the detail page, then sends a tracking event through trackItemClick. The
 * lazily resolved language provider is read only when a confidence-5 item is bound.
 */
package com.ft.garnenia.lib_base.scheme.binder

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleBean
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleNormalWrraper
import com.ft.garnenia.lib_base.databinding.ItemSchemeSameTimeOnsaleNormalBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_track.tools.TrackTool
import com.therouter.TheRouter

class SchemeSameTimeOnsaleNormalBinder :
    SLQuickItemBinderV4<SchemeSameTimeOnsaleNormalWrraper, ItemSchemeSameTimeOnsaleNormalBinding>() {

    /**
     * Looked up from the router on first access. If no implementation is registered, that first
     * access throws, which happens when the first confidence-5 item is bound.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("\u8bf7\u5148\u5b9e\u73b0IThirdSdkAuthHelper\u63a5\u53e3")
    }

    override fun ItemSchemeSameTimeOnsaleNormalBinding.convert(
        item: SchemeSameTimeOnsaleNormalWrraper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSchemeSameTimeOnsaleNormalBinding>
    ) {
        tvLeagueName.applyTextColor(KBColor.content)
        tvMatchTime.applyTextColor(KBColor.content)
        tvTopTeamName.applyTextColor(KBColor.title)
        tvBottomTeamName.applyTextColor(KBColor.title)

        // Each card takes half the screen width minus 55dp. For example, on a 1080px screen where
        // 55.dpToPx() yields 165px, the width is 540 - 165 = 375px.
        root.layoutParams.width =
            ScreenUtils.getScreenWidth() / 2 - 55.dpToPx()
        tvLeagueName.text = item.bean.competitionName
        // The free label text is set on every bind, and the branches below decide whether it
        // shows.
        spTvFree.text = MLang.getString("free_service")

        // category 1 shows the home team on top
        if (item.category == 1) {
            tvTopTeamName.text = item.bean.homeTeamName
            ivTopTeamLogo.loadTeamLogo(item.bean.homeTeamLogo)
            tvBottomTeamName.text = item.bean.awayTeamName
            ivBottomTeamLogo.loadTeamLogo(item.bean.awayTeamLogo)
        } else {
            tvTopTeamName.text = item.bean.awayTeamName
            ivTopTeamLogo.loadTeamLogo(item.bean.awayTeamLogo)
            tvBottomTeamName.text = item.bean.homeTeamName
            ivBottomTeamLogo.loadTeamLogo(item.bean.homeTeamLogo)
        }
        // discount type 2 shows the free label instead of a price
        if (item.bean.discountType != 2) {
            // discountPrice wins over price. When both are null or empty, neither the price nor
            // the free label is shown.
            if (!item.bean.discountPrice.isNullOrEmpty()) {
                spTvPrice.setVisibleIf(true)
                spTvPrice.text =
                    MLang.getDynamicString(
                        "K_Gold_Amount",
                        item.bean.discountPrice ?: ""
                    )
                spTvFree.setVisibleIf(false)
            } else if (!item.bean.price.isNullOrEmpty()) {
                spTvPrice.setVisibleIf(true)
                spTvPrice.text =
                    MLang.getDynamicString(
                        "K_Gold_Amount",
                        item.bean.price ?: ""
                    )
                spTvFree.setVisibleIf(false)
            } else {
                spTvPrice.setVisibleIf(false)
                spTvFree.setVisibleIf(false)
            }
        } else {
            spTvPrice.setVisibleIf(false)
            spTvFree.setVisibleIf(true)
        }
        // matchTime is taken as seconds and scaled to milliseconds, so 1000 becomes 1000000 ms. A
        // null time becomes 0, which formats as the epoch instant in the device's default time
        // zone.
        tvMatchTime.text = TimeUtils.millis2String(
            (item.bean.matchTime ?: 0L) * 1000L,
            "HH:mm"
        )
        // Only confidence values 5 and 6 show a badge. For 5 the image depends on whether the
        // language provider reports Chinese, and every other value hides the badge.
        when (item.bean.confidence) {
            5 -> {
                ivRecommendTip.setVisibleIf(true)
                ivRecommendTip.setImageResource(
                    if (iLangProvider.isChinese()) {
                        R.drawable.ic_scheme_five_star_recommend_small
                    } else {
                        R.drawable.ic_scheme_five_star_recommend_forigen
                    }
                )
            }

            6 -> {
                ivRecommendTip.setVisibleIf(true)
                ivRecommendTip.setImageResource(
                    R.drawable.ic_scheme_six_star_recommend_small
                )
            }

            else -> {
                ivRecommendTip.setVisibleIf(false)
            }
        }

        // adapterPosition is read when the click happens, not when the card is bound, so the
        // location suffix follows the card's current place. Position 0 gives suffix 1, and a
        // position of -1 gives 0.
        root.onDefaultClick {
            // A null schemeId is sent as 0, while sourcePage and sourceTab are passed through
            // unchanged.
            TheRouter.build("flutter/scheme/SchemeDetailPage")
                .withLong(
                    "id", item.bean.schemeId ?: 0L,
                ).withString(
                    "sourcePage", item.sourcePage
                )
                .withString(
                    "sourceTab", item.sourceTab
                )
                .withString(
                    "sourceLocation", "同时段-${holder.adapterPosition + 1}"
                )
                .navigation()
            // The location string is built again here from the same adapterPosition, so it matches
            // what was sent to the detail page.
            trackItemClick(
                item.bean,
                item.title,
                item.sourcePage,
                item.sourceTab,
                "同时段-${holder.adapterPosition + 1}"
            )
        }
    }

    /**
     * Collects the click details into a map under fixed keys and sends it as an item-click event
     * using the binder's context.
     */
    private fun trackItemClick(
        item: SchemeSameTimeOnsaleBean,
        title: String,
        sourcePage: String,
        tabName: String,
        position: String
    ) {
        val map = hashMapOf<String, Any?>()
        // Titles longer than 50 characters keep only the first 50; an 80-character title keeps
        // indices 0 to 49 and is stored as a CharSequence.
        val content = if (title.length > 50) {
            title.subSequence(0, 50)
        } else {
            title
        }
        map["Um_Key_ItemName"] = content
        map["Um_Key_ItemID"] = "${item.schemeId ?: 0L}"
        // The user id becomes the string "0" when no user info is stored.
        map["Um_Key_UserID"] = "${(UserInfoStore.getUserInfo()?.id ?: 0L)}"
        map["Um_Key_SourcePage"] = sourcePage
        map["Um_Key_SourceTab"] = tabName
        map["Um_Key_SourceLocation"] = position
        map["scheme_type"] = item.schemeConfidentDesc
        TrackTool.onEvent(context, "Um_Event_ItemClick", map)
    }
}
