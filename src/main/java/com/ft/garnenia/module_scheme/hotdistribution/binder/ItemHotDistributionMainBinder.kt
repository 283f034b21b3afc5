/*
 * Binds one HotDistributionBean row in a list where each row either opens a distribution already
 * bought or offers to unlock it for a price. convert reapplies the skin colors on every bind. It
 * then fills the time, recommendation count, teams and action button from the bean. Taps go out
 * through clickCallback with a code that tells the caller which of the two states the row was in.
 */
package com.ft.garnenia.module_scheme.hotdistribution.binder

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module_scheme.databinding.ItemHotDistributionMainBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.hjq.shape.drawable.ShapeGradientOrientation

/**
 * clickCallback receives 1 when the row is already bought and 0 otherwise, along with the bound
 * bean. The binder does no navigation itself.
 */
class ItemHotDistributionMainBinder(
    var clickCallback: (Int, HotDistributionBean) -> Unit,
) :
    SLQuickItemBinderV4<HotDistributionBean, ItemHotDistributionMainBinding>() {

    override fun ItemHotDistributionMainBinding.convert(
        item: HotDistributionBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHotDistributionMainBinding>
    ) {
        tvTime.applyTextColor(KBColor.subtitle)
        tvMatchScore.applyTextColor(KBColor.tip)
        tvRecommendNum.let {
            it.shapeDrawableBuilder.apply {
                setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
            }.intoBackground()
            it.applyTextColor(KBColor.primary)

        }

        tvLeftTeamName.applyTextColor(KBColor.title)
        tvRightTeamName.applyTextColor(KBColor.title)

        root.let {
            it.shapeDrawableBuilder.apply {
                setSolidColor(KBSkinUtil.getColorValue(KBColor.primary, 0.05f))
            }.intoBackground()
        }

        // Only an explicit true counts as bought. A null buy is treated like false, so the icon is
        // hidden and the label shows the price followed by goldAlias.
        ivRightTip.setVisibleIf(item.buy == true)
        tvRightTip.text =
            if (item.buy == true) "查看分布" else item.price + AppInitStore.goldAlias + "解锁"

        sllRightTip.shapeDrawableBuilder.apply {
            setGradientColors(
                if (item.buy == true) KBSkinUtil.getColorIntList(KBColor.gradient1)
                    .toIntArray() else KBSkinUtil.getColorIntList(KBColor.gradient3).toIntArray()
            )
            setGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)

        }.intoBackground()

        tvRecommendNum.let {
            // The badge is hidden when contentCount is null, zero or negative. The text set below
            // is therefore only seen for counts of 1 or more.
            it.setVisibleIf((item.contentCount ?: 0) > 0)
            it.text = "${item.contentCount}个推荐"
        }


        // matchTime is multiplied by 1000 before formatting, so it is read as seconds (1,000
        // becomes 1,000,000 ms). A null time becomes 0 and is still formatted and shown.
        tvTime.text = SpanUtils.with(tvTime)
            .append(formatChatTime(((item.matchTime ?: 0L) * 1000), "MM/dd HH:mm"))
            .appendSpace(4)
            .append(item.competionName ?: "").create()

        //category 1足篮
        if (item.category == 1) {
            // Any category other than 1, including null, falls to the else branch, which puts the
            // away team on the left.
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

        root.onDefaultClick {
            clickCallback(if (item.buy == true) 1 else 0, item)
        }
    }


}
