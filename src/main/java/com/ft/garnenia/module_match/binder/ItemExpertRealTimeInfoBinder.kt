/*
 * Binds one expert real-time intelligence entry into a list row. Each bind restyles every view
 * with skin colors, then picks a paid or a free layout from the entry's type. Both branches set
 * the visibility of every view they touch, so a recycled row keeps nothing from its previous item.
 * Row clicks go to the itemClick callback given at construction, and header clicks open a detail
 * screen chosen by videoType.
 */
package com.ft.garnenia.module_match.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.databinding.ItemExpertRealTimeInfoBinding
import com.therouter.TheRouter

/**
 * itemClick is called only from the row click, and only for a paid entry that is still locked, on
 * sale, unsettled and viewed by a logged-in user.
 */
class ItemExpertRealTimeInfoBinder(
    var itemClick: (ExpertRealTimeInfoBean) -> Unit
) : SLQuickItemBinderV4<ExpertRealTimeInfoBean, ItemExpertRealTimeInfoBinding>() {


    override fun ItemExpertRealTimeInfoBinding.convert(
        item: ExpertRealTimeInfoBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemExpertRealTimeInfoBinding>
    ) {
        tvInfoTitle.applyTextColor(KBColor.title)
        tvPublishTime.applyTextColor(KBColor.tip)
        tvContentLockTip.applyTextColor(KBColor.content)
        tvContentLockTip.text = MLang.getString("view_intel_after_payment")

        sllExpertLiveTag.shapeDrawableBuilder.setSolidColor(KBColor.warn.getSkinColor())
        sllExpertLiveTag.shapeDrawableBuilder.intoBackground()

        // createdAt is read as seconds and converted to milliseconds, so 1000 becomes 1000000; a
        // null timestamp becomes 0.
        tvPublishTime.text = ((item.createdAt ?: 0L) * 1000).formatRelativeTime("yyyy/MM/dd")

        sllInfoPrice.shapeDrawableBuilder.setSolidColor(KBColor.warn.getSkinColor())
        sllInfoPrice.shapeDrawableBuilder.intoBackground()
        tvInfoPrice.applyTextColor(KBColor.reversal)

        tvExpertName.applyTextColor(KBColor.title)

        tvRealContent.applyTextColor(KBColor.title)


        // The header is hidden only when both name and avatar are null or empty; if either one is
        // present the header shows, possibly with an empty name or the default avatar.
        if (item.anchorName.isNullOrEmpty() && item.anchorAvatar.isNullOrEmpty()) {
            clExpertInfo.setVisibleIf(false)
        } else {
            clExpertInfo.setVisibleIf(true)
            tvExpertName.text = item.anchorName
            rivExpertAvatar.loadUserAvatarDefaults(item.anchorAvatar)
        }

        when {
            // Paid intelligence: content stays locked until unlocked, settled or no longer on sale
            item.type == 2 -> {
                tvInfoTitle.setVisibleIf(true)
                tvInfoTitle.text = item.title

                // Content unlocks when it is purchased, settled (result 1) or no longer on sale
                // (saleStatus 2). For example, isUnlock false, result 0 and saleStatus 1 give lock
                // true, while result 1 alone gives lock false without any purchase.
                val lock = !(item.isUnlock == true || item.result == 1 || item.saleStatus == 2)
                sllContentLock.setVisibleIf(lock)
                tvRealContent.setVisibleIf(!lock)
                if (!lock) {
                    tvRealContent.text = item.content
                }

                if (item.isUnlock == true) {
                    sllInfoPrice.setVisibleIf(false)
                    tvInfoType.text = MLang.getString("unlocked")
                    tvInfoType.applyTextColor(KBColor.primary)
                } else {
                    // The price tag uses the same settled or stopped conditions as the label
                    // below, so it is hidden exactly when the label says sales stopped.
                    sllInfoPrice.setVisibleIf(item.result != 1 && item.saleStatus != 2)
                    // An empty or null discountPrice shows the full price; a non-numeric one such
                    // as "abc" is shown as 0, and "12" is shown as 12.
                    tvInfoPrice.text = if (item.discountPrice.isNullOrEmpty()) {
                        MLang.getDynamicString("p_gold_unlock_intel", item.price.toString())
                    } else {
                        MLang.getDynamicString("price_after_coupon_p_gold", (item.discountPrice?.toIntOrNull()
                            ?: 0).toString())
                    }
                    if (item.saleStatus == 2 || item.result == 1) {
                        tvInfoType.text = MLang.getString("sales_stopped")
                        tvInfoType.applyTextColor(KBColor.tip)
                    } else {
                        tvInfoType.text = MLang.getString("paid_intelligence")
                        tvInfoType.applyTextColor(KBColor.warn)
                    }
                }
            }
            // Free intelligence: content is always shown
            else -> {
                tvInfoTitle.setVisibleIf(false)
                sllContentLock.setVisibleIf(false)

                tvRealContent.setVisibleIf(true)
                tvRealContent.text = item.content

                sllInfoPrice.setVisibleIf(false)
                tvInfoType.text = MLang.getString("welfare_intelligence")
                tvInfoType.applyTextColor(KBColor.scheme)
            }
        }

        // The result badge depends only on result, so free entries can show it too.
        ivResult.setVisibleIf(item.result == 1)

        root.onDefaultClick {
            // Only saleStatus exactly 1 counts as on sale, so statuses other than 1 and 2 also
            // block the callback; when the checks fail the click does nothing.
            if (item.type == 2 && item.isUnlock != true) {
                if (item.result != 1 && item.saleStatus == 1 && UserInfoStore.checkLoggedIn()) {
                    itemClick(item)
                }
            }
        }
        clExpertInfo.onDefaultClick {
            // Value 3 opens a live room by liveId, and values 2 and 1 open match details with
            // matchId and liveId; any other value does nothing, and null ids are sent as 0.
            when (item.videoType) {
                3 -> {
                    TheRouter.build("native/common/live/detail")
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
                }

                2 -> {
                    TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
                }

                1 -> {
                    TheRouter.build("native/football/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
                }
            }
        }
    }
}
