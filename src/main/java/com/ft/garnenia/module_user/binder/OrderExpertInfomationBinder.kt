/*
 * Binds one expert-intelligence order row in the order list. It fills the type tag, the order id
 * with a refund badge, the title, the payment time and the paid amount from the wrapped order, and
 * it applies skin colours on every bind. A tap on the row opens a football or basketball match
 * detail page when the order content carries matches, chosen from the first match. Otherwise the
 * tap opens the live detail page. `convert` reads only the passed item and the view binding, so
 * each bind rewrites every view it touches.
 */
package com.ft.garnenia.module_user.binder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module.user.databinding.ItemOrderListExpertInfomationBinding
import com.ft.garnenia.module_user.bean.OrderExpertInfomationWarrper
import com.therouter.TheRouter

class OrderExpertInfomationBinder : SLQuickItemBinderV2<OrderExpertInfomationWarrper, ItemOrderListExpertInfomationBinding>() {

    override fun ItemOrderListExpertInfomationBinding.convert(
        item: OrderExpertInfomationWarrper
    ) {
        // The divider colour is read from the current skin on each bind rather than fixed in the
        // layout.
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // 有比赛时按比赛类型(1足球，2篮球)进入比赛详情，否则进入直播详情
        root.onDefaultClick {
            // This expression gives null when `matches` is null or empty, and otherwise the first
            // element. Only that first match decides the route.
            val targetMatch =
                item.data.content?.matches.isNullOrEmpty().takeIf { !it }?.let { item.data.content?.matches?.firstOrNull() }
            if (targetMatch != null) {
                when (targetMatch.category) {
                    1 -> {
                        // `flow_balance` is always true here. `matchId` falls back to 0 when the
                        // match has no id, and `liveId` falls back to 0 when the content or its
                        // `liveId` is missing.
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", targetMatch.id ?: 0L)
                            .withBoolean("flow_balance",true)
                            .withLong("liveId", item.data.content?.liveId ?: 0L)
                            .navigation()
                    }
                    2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", targetMatch.id ?: 0L)
                            .withBoolean("flow_balance",true)
                            .withLong("liveId", item.data.content?.liveId ?: 0L)
                            .navigation()
                    }
                    else -> {

                    }
                }
            }  else {
                // With no matches, only `liveId` is passed, and it is 0 when absent.
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", item.data.content?.liveId ?: 0L)
                    .navigation()
            }
        }
        tvExpertConsultOrderTag.run {
            text = MLang.getString("expert_intelligence")
            shapeDrawableBuilder.apply {
                solidColor = KBSkinUtil.getAlphaColor(KBColor.success, 0.05f)
            }.intoBackground()
            applyTextColor(KBColor.success)
            // The wrapper's `showOrderTypeTag` flag controls whether the type label appears for
            // this row.
            setVisibleIf(item.showOrderTypeTag)
        }

        //订单id，订单状态为9和10时显示退款样式
        includOrderId.run {
            tvOrderId.run {
                setTextColor(KBSkinUtil.getAlphaColor(KBColor.title,0.8f))
                // The id is appended straight after the localized label, with no separator added
                // here.
                text = MLang.getString("Order_ID") + "${item.data.id}"
            }
            tvOrderRefund.run {
                shapeDrawableBuilder.apply {
                    solidColor = KBSkinUtil.getAlphaColor(KBColor.warn, 0.1f)
                }.intoBackground()
                applyTextColor(KBColor.warn)
                // Visibility and text test the same two statuses, so any other status hides the
                // badge.
                setVisibleIf(item.data.orderStatus == 9 || item.data.orderStatus == 10)
                text = if (item.data.orderStatus == 9) MLang.getString("Refunded") else if (item.data.orderStatus == 10) MLang.getString("Refund_if_don't_win") else ""
            }
        }

        tvOrderTitle.run {
            applyTextColor(KBColor.title)
            text = item.data.content?.title
        }

        includOrderTime.run {
            tvOrderTime.run {
                applyTextColor(KBColor.tip)
                // `orderTime` is taken as seconds and scaled to milliseconds for `millis2String`;
                // for example, 1700 becomes 1700000. A null time becomes 0 and is formatted as
                // that instant.
                text = MLang.getString("Payment_time") + (TimeUtils.millis2String((item.data.orderTime ?: 0L) * 1000, "yyyy/MM/dd HH:mm"))
            }

            tvOrderAmount.run {
                // The label is drawn in the tip colour, followed by four spaces and then the price
                // in the warn colour. A null price shows as 0.
                text = SpanUtils.with(this).append("${MLang.getString("Actual_Payment_K_Gold")}").setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                    .appendSpace(4)
                    .append("${item.data.orderPrice ?: 0}").setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                    .create()
            }
        }
    }
}
