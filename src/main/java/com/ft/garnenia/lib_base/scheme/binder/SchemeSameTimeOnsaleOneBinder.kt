/*
 * Fills one list row for a scheme on sale in the same time slot, using a wrapper that holds the
 * bean plus category, title and source fields. convert colors the texts, orders the two teams by
 * category, picks the price or free label, formats the match time, shows a star badge by
 * confidence and sets the row click. A click opens the scheme detail page and then sends a click
 * event through trackClick, passing the same source fields and the 1-based row label to both.
 */
package com.ft.garnenia.lib_base.scheme.binder

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleBean
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleOneWrraper
import com.ft.garnenia.lib_base.databinding.ItemSchemeSameTimeOnsaleOneBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_track.tools.TrackTool
import com.therouter.TheRouter

class SchemeSameTimeOnsaleOneBinder :
    SLQuickItemBinderV4<SchemeSameTimeOnsaleOneWrraper, ItemSchemeSameTimeOnsaleOneBinding>() {
    /**
     * Resolved through TheRouter on first use and then reused; if no provider is registered, the
     * first access throws, so every bind that reads it fails.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemSchemeSameTimeOnsaleOneBinding.convert(
        item: SchemeSameTimeOnsaleOneWrraper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSchemeSameTimeOnsaleOneBinding>
    ) {
        val binding = this
        binding.tvLeagueName.applyTextColor(KBColor.content)
        binding.tvMatchTime.applyTextColor(KBColor.content)
        binding.tvLeftTeamName.applyTextColor(KBColor.title)
        binding.tvRightTeamName.applyTextColor(KBColor.title)
        binding.tvVs.applyTextColor(KBColor.title)
        binding.tvLeagueName.text = item.bean.competitionName
        binding.ivSameOnsaleTip.setVisibleIf(iLangProvider.isChinese())
        // Category 1 puts the home team on the left, and any other value swaps the sides so the
        // away team is on the left.
        if (item.category == 1) {
            binding.tvLeftTeamName.text = item.bean.homeTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(item.bean.homeTeamLogo)
            binding.tvRightTeamName.text = item.bean.awayTeamName
            binding.ivRightTeamLogo.loadTeamLogo(item.bean.awayTeamLogo)
        } else {
            binding.tvLeftTeamName.text = item.bean.awayTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(item.bean.awayTeamLogo)
            binding.tvRightTeamName.text = item.bean.homeTeamName
            binding.ivRightTeamLogo.loadTeamLogo(item.bean.homeTeamLogo)
        }
        binding.spTvFree.text = MLang.getString("free_service")

        // When discountType is 2, only the free label shows. Otherwise a non-empty discountPrice
        // wins over price, and if both are null or empty neither label shows. Example:
        // discountPrice "8" and price "10" show the amount built from "8".
        when (item.bean.discountType) {
            2 -> {
                binding.spTvPrice.setVisibleIf(false)
                binding.spTvFree.setVisibleIf(true)
            }

            else -> {
                if (!item.bean.discountPrice.isNullOrEmpty()) {
                    binding.spTvPrice.setVisibleIf(true)
                    binding.spTvPrice.text = MLang.getDynamicString(
                        "K_Gold_Amount",
                        item.bean.discountPrice ?: ""
                    )
                    binding.spTvFree.setVisibleIf(false)
                } else {
                    if (!item.bean.price.isNullOrEmpty()) {
                        binding.spTvPrice.setVisibleIf(true)
                        binding.spTvPrice.text = MLang.getDynamicString(
                            "K_Gold_Amount",
                            item.bean.price ?: ""
                        )
                        binding.spTvFree.setVisibleIf(false)
                    } else {
                        binding.spTvPrice.setVisibleIf(false)
                        binding.spTvFree.setVisibleIf(false)
                    }
                }
            }
        }
        // matchTime is treated as seconds and scaled to milliseconds, and null becomes 0, so the
        // text shows the hours and minutes at the epoch start. Example: 90 seconds becomes 90000
        // ms.
        binding.tvMatchTime.text =
            TimeUtils.millis2String((item.bean.matchTime ?: 0L) * 1000L, "HH:mm")
        // Confidence 6 shows the six-star badge, 5 shows a five-star badge chosen by language, and
        // any other value hides the badge so a reused view never keeps an old one.
        when (item.bean.confidence) {
            6 -> {
                binding.ivRecommendTip.setVisibleIf(true)
                binding.ivRecommendTip.setImageResource(R.drawable.ic_scheme_six_star_recommend_small)
            }

            5 -> {
                binding.ivRecommendTip.setVisibleIf(true)
                binding.ivRecommendTip.setImageResource(
                    if (iLangProvider.isChinese()) R.drawable.ic_scheme_five_star_recommend_small
                    else R.drawable.ic_scheme_five_star_recommend_forigen
                )
            }

            else -> {
                binding.ivRecommendTip.setVisibleIf(false)
            }
        }

        // holder.adapterPosition is read when the click happens, not at bind time, so the label
        // follows the row's current place; position 0 gives the suffix 1.
        binding.root.onDefaultClick {
            // A null schemeId is sent to the detail page as 0.
            TheRouter.build("flutter/scheme/SchemeDetailPage").withLong("id", item.bean.schemeId ?: 0L)
                .withString("sourcePage", item.sourcePage)
                .withString("sourceTab", item.sourceTab)
                .withString("sourceLocation", "同时段-${(holder.adapterPosition + 1)}")
                .navigation()
            trackClick(
                item.bean,
                item.title,
                item.sourcePage,
                item.sourceTab,
                "同时段-${(holder.adapterPosition + 1)}"
            )
        }
    }

    private fun trackClick(
        item: SchemeSameTimeOnsaleBean,
        title: String,
        sourcePage: String,
        tabName: String,
        position: String
    ) {
        val param = HashMap<String, Any>()
        // Titles longer than 50 characters are cut to their first 50, and shorter ones pass
        // unchanged.
        param["Um_Key_ItemName"] = if (title.length > 50) title.subSequence(0, 50) else title
        //内容ID（方案ID）
        param["Um_Key_ItemID"] = (item.schemeId ?: 0).toString()
        //用户ID
        param["Um_Key_UserID"] = (UserInfoStore.userInfo?.id ?: 0).toString()
        //来源界面
        param["Um_Key_SourcePage"] = sourcePage
        //来源Tab
        param["Um_Key_SourceTab"] = tabName
        //来源位置
        param["Um_Key_SourceLocation"] = position
        //方案类型--方案专用字段
        param["scheme_type"] = item.schemeConfidentDesc

        // A new map is built for each click, and every value is sent under the single event name
        // Um_Event_ItemClick.
        TrackTool.onEvent(context, "Um_Event_ItemClick", param)
    }
}
