/*
 * Binds a PackageMatchWarrper into a match card of a package detail list, showing the league name,
 * an optional play-type badge, release and match times, a result icon and the two teams in an
 * order set by category. All colours and background drawables are reapplied on each bind, with the
 * card taken from the cardBg skin colour and the two badges from fixed gradient colours. Tapping
 * the card routes through TheRouter to the scheme detail page, passing the scheme id and the
 * 1-based row position.
 */
package com.ft.garnenia.module_scheme.packagegoods.binder

import android.graphics.Color
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ItemPackageDetailMatchBinding
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageMatchWarrper
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class PackageDetailMatchBinder() :
    SLQuickItemBinderV4<PackageMatchWarrper, ItemPackageDetailMatchBinding>() {
    override fun ItemPackageDetailMatchBinding.convert(
        item: PackageMatchWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPackageDetailMatchBinding>
    ) {
        // Colours are set on every bind rather than once, so recycled views always reflect the
        // current skin values.
        tvLeftTeamName.applyTextColor(KBColor.title)
        tvRightTeamName.applyTextColor(KBColor.title)
        tvPublishTime.applyTextColor(KBColor.primary)

        tvLeagueName.applyTextColor(KBColor.content)
        tvMatchTime.applyTextColor(KBColor.content)
        sclMatchRoot.shapeDrawableBuilder
            .setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            .intoBackground()

        // These gradients use hard-coded colours instead of KBSkinUtil values, so they stay the
        // same whatever the skin.
        llMatchPlayType.shapeDrawableBuilder
            .setSolidGradientColors(
                intArrayOf(
                    Color.parseColor("#3d3273f5"),
                    Color.parseColor("#1a3273f5")
                )
            )
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .intoBackground()

        tvMatchPlayType.shapeDrawableBuilder
            .setSolidGradientColors(intArrayOf(Color.parseColor("#FEC26E"), Color.parseColor("#FFDFAC")))
            .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
            .intoBackground()

        tvMatchPlayType.applyTextColor(KBColor.content)

        item.data.let { data ->
            tvLeagueName.text = data.competitionName
            tvMatchPlayType.apply {
                text = data.lotteryTag
                // Visibility follows the text, so a null or empty lotteryTag hides the badge.
                setVisibleIf(!data.lotteryTag.isNullOrEmpty())
            }
            // putTime is multiplied by 1000, so it is treated as seconds and turned into
            // milliseconds before formatting as yyyy/MM/dd HH:mm after the text MLang returns for
            // the Release_Time key.
            tvPublishTime.text = MLang.getString("Release_Time") + TimeUtils.millis2String(
                item.putTime.times(1000L), "yyyy/MM/dd HH:mm"
            )
            // A null matchTime becomes 0 and is still formatted, using the shorter MM/dd HH:mm
            // pattern.
            tvMatchTime.text =
                TimeUtils.millis2String((data.matchTime ?: 0).times(1000L), "MM/dd HH:mm").toString()
            val lotteryResult = data.lottyResult
            // Only lottyResult values 1 and 2 show an icon: 1 picks chapter_red_logo from
            // lib_base's resources and 2 picks chapter_black_logo from this module's resources,
            // while any other value, including null, hides it.
            if (lotteryResult == 1 || lotteryResult == 2) {
                ivLotteryResult.setVisibleIf(true)
                ivLotteryResult.setImageResource(
                    if (lotteryResult == 1) com.ft.garnenia.lib_base.R.drawable.chapter_red_logo else R.drawable.chapter_black_logo
                )
            } else {
                ivLotteryResult.setVisibleIf(false)
            }
            // When category is 1 the home team goes on the left; any other value swaps both logos
            // and names together, so each logo stays paired with its own team name.
            if (item.category == 1) {//主队在左
                ivLeftTeamLogo.loadTeamLogo(data.homeTeamLogo)
                ivRightTeamLogo.loadTeamLogo(data.awayTeamLogo)
                tvLeftTeamName.text = data.homeTeamName
                tvRightTeamName.text = data.awayTeamName
            } else {
                ivLeftTeamLogo.loadTeamLogo(data.awayTeamLogo)
                ivRightTeamLogo.loadTeamLogo(data.homeTeamLogo)
                tvLeftTeamName.text = data.awayTeamName
                tvRightTeamName.text = data.homeTeamName
            }
        }
        // schemeId is read at click time and falls back to 0L when null, and sourceLocation is the
        // 0-based holder position plus one as a string, so the first card sends "1".
        root.onDefaultClick {
            TheRouter
                .build("flutter/scheme/SchemeDetailPage")
                .withLong("id", item.data.schemeId ?: 0L)
                .withString("sourcePage", "套餐详情页")
                .withString("sourceLocation", (holder.position + 1).toString())
                .navigation()
        }
    }
}
