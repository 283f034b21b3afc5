/*
 * Binds one unlocked HotDistributionBean row with skin colors, time and competition, teams, a
 * status chip, and either a score or a VS label. Tapping the row routes to a detail page chosen by
 * category. convert works out a defaulted category and status once and passes them to
 * getMatchStatusText, isInProgress and shouldShowScore, whose results set the texts and colors.
 * Each of the three helpers uses one status table for category 1 and another for every other
 * category.
 */
package com.ft.garnenia.module_scheme.hotdistribution.binder

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_scheme.databinding.ItemHotDistributionUnlockBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class ItemHotDistributionUnlockBinder :
    SLQuickItemBinderV4<HotDistributionBean, ItemHotDistributionUnlockBinding>() {

    override fun ItemHotDistributionUnlockBinding.convert(
        item: HotDistributionBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHotDistributionUnlockBinding>
    ) {
        tvTime.applyTextColor(KBColor.subtitle)
        tvRecommendNum.let {
            it.shapeDrawableBuilder.apply {
                setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
            }.intoBackground()
            it.applyTextColor(KBColor.primary)

        }

        tvLeftTeamName.applyTextColor(KBColor.title)
        tvRightTeamName.applyTextColor(KBColor.title)


        llCheckDetail.shapeDrawableBuilder.apply {
            setGradientColors(KBSkinUtil.getColorIntList(KBColor.gradient1).toIntArray())
            setGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)

        }.intoBackground()


        tvRecommendNum.let {
            it.setVisibleIf((item.contentCount ?: 0) > 0)
            it.text = "${item.contentCount}个推荐"
        }

        tvTime.text = SpanUtils.with(tvTime)
            .append(formatChatTime(((item.matchTime ?: 0L) * 1000), "MM/dd HH:mm"))
            .appendSpace(4)
            .append(item.competionName ?: "").create()

        //category 1足篮
        val category = item.category ?: 1
        // This checks the defaulted category, so a null category lays out the home team first.
        if (category == 1) {
            tvLeftTeamName.text = item.homeTeamName
            ivLeftTeamLogo.loadTeamLogo(item.homeTeamLogo)
            tvRightTeamName.text = item.awayTeamName
            ivRightTeamLogo.loadTeamLogo(item.awayTeamLogo)
        } else {
            tvLeftTeamName.text = item.awayTeamName
            ivLeftTeamLogo.loadTeamLogo(item.awayTeamLogo)
            tvRightTeamName.text = item.homeTeamName
            ivRightTeamLogo.loadTeamLogo(item.homeTeamLogo)
        }

        // The route depends only on whether category is 1 or any other value. A null matchId is
        // sent as 0L.
        root.onDefaultClick {
            TheRouter
                .build(if (category == 1) "flutter/heat/FootBHeatDisDetailPage" else "flutter/heat/BasketBHeatDisDetailPage")
                .withLong("matchId", item.matchId ?: 0L)
                .navigation()
        }

        // A null matchStatus becomes 0. Every helper maps 0 to the status-0 label, hides the score
        // and reports the match as not in progress.
        val status = item.matchStatus ?: 0

        val scoreRange = shouldShowScore(category, status)

        val scoreStatus = isInProgress(category, status)

        val matchStatus = getMatchStatusText(category, status)

        tvMatchSatus.let {
            tvMatchSatus.text = matchStatus
            tvMatchSatus.applyTextColor(if (scoreStatus) KBColor.primary else KBColor.subtitle)

            tvMatchSatus.shapeDrawableBuilder.apply {
                // When the match is not in progress the fill is 0, a fully transparent color int,
                // so only the border stroke shows.
                setSolidColor(if (scoreStatus) KBColor.primary.getSkinColor(0.05f) else 0)
                setStrokeColor(
                    if (scoreStatus) KBColor.primary.getSkinColor(0.05f) else KBColor.border.getSkinColor()
                )
            }.intoBackground()
        }


        tvMatchScore.apply {
            if (scoreRange) {
                // For category 2 the away score comes first, and for other categories the home
                // score does. This matches the left/right team order used above for categories 1
                // and 2.
                val scoreArr = if (category == 2) {
                    Pair(item.awayScore, item.homeScore)
                } else {
                    Pair(item.homeScore, item.awayScore)
                }
                text =
                    "${scoreArr.first}-${scoreArr.second}"
                val color = if (category == 2) {
                    if (scoreStatus) {
                        KBColor.primary
                    } else {
                        KBColor.title
                    }
                } else {
                    // This branch uses the defaulted category, so a null category is treated as 1.
                    if (category == 1 && scoreStatus) {
                        KBColor.primary
                    } else {
                        KBColor.title
                    }
                }
                applyTextColor(color)
            } else {
                text = "VS"
                applyTextColor(KBColor.tip)
            }
        }
    }

    /**
     * Maps a status code to its label, with one table for category 1 and another for other
     * categories. Codes missing from a table fall to the in-progress label, for example 2 to 7 for
     * category 1, or 2 to 9 otherwise.
     */
    fun getMatchStatusText(category: Int, status: Int): String {
        return if (category == 1) {
            when (status) {
                0 -> "异常"
                1 -> "未"
                8 -> "完"
                9 -> "推迟"
                10 -> "中断"
                11 -> "腰斩"
                12 -> "取消"
                13 -> "待定"
                else -> "进行中"
            }
        } else {
            when (status) {
                0 -> "异常"
                1 -> "未"
                10 -> "完"
                11 -> "中断"
                12 -> "取消"
                13 -> "延期"
                14 -> "腰斩"
                15 -> "待定"
                else -> "进行中"
            }
        }
    }

    /**
     * Returns true exactly for the codes that getMatchStatusText does not list, so the chip is
     * highlighted only when its label is the in-progress fallback. For category 1, status 5 gives
     * true and status 8 gives false.
     */
    fun isInProgress(category: Int, status: Int): Boolean {
        return if (category == 1) {
            status != 0 && status != 1 && status != 8 && status != 9 && status != 10 && status != 11 && status != 12 && status != 13
        } else {
            status != 0 && status != 1 && status != 10 && status != 11 && status != 12 && status != 13 && status != 14 && status != 15
        }

    }

    /**
     * The score ranges include the finished code. For category 1, status 8 shows the score while
     * isInProgress is false, so the score is drawn in the title color, and 9 and above show VS. An
     * unlisted code above the range, such as 20, gets a highlighted chip next to VS.
     */
    fun shouldShowScore(category: Int, status: Int): Boolean {
        return if (category == 1) {
            //[2,8] 显示比分   >=9 不显示比分
            status in 2..8
        } else {
            //[2,10] 显示比分   >=11 不显示比分
            status in 2..10
        }
    }


}
