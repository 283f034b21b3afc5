/*
 * Binds one heat-distribution order row in the order list. The row shows the type tag, the order
 * id with a refund badge for statuses 9 and 10, the title, the payment time and the paid amount,
 * all recoloured from the skin on each bind. Both the whole row and the match cover open the same
 * order detail page, keyed by the order id. Only the passed item and the view binding are read.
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
import com.ft.garnenia.module.user.databinding.ItemOrderListHeatDistributionBinding
import com.ft.garnenia.module_user.bean.OrderHeatDistributionWarrper
import com.therouter.TheRouter

class OrderHeatDistributionBinder : SLQuickItemBinderV2<OrderHeatDistributionWarrper, ItemOrderListHeatDistributionBinding>() {

    override fun ItemOrderListHeatDistributionBinding.convert(
        item: OrderHeatDistributionWarrper
    ) {
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

        root.onDefaultClick {
            // `orderId` falls back to 0 when the order has no id.
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId", item.data.id ?: 0L)
                .navigation()
        }

        // This listener opens the same page as the row tap, so tapping the cover behaves like
        // tapping anywhere else in the row.
        viewMatchCover.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId", item.data.id ?: 0L)
                .navigation()
        }

        tvHeatDistributionOrderTag.run {
            text = MLang.getString("Heat_distribution")
            shapeDrawableBuilder.apply {
                solidColor = KBSkinUtil.getAlphaColor(KBColor.success, 0.05f)
            }.intoBackground()
            applyTextColor(KBColor.success)
            // The wrapper's `showOrderTypeTag` flag decides whether this label is shown.
            setVisibleIf(item.showOrderTypeTag)
        }

        //订单id，订单状态为9和10时显示退款样式
        includOrderId.run {
            tvOrderId.run {
                setTextColor(KBSkinUtil.getAlphaColor(KBColor.title,0.8f))
                // The id is concatenated directly after the localized label.
                text = MLang.getString("Order_ID") + "${item.data.id}"
            }
            tvOrderRefund.run {
                shapeDrawableBuilder.apply {
                    solidColor = KBSkinUtil.getAlphaColor(KBColor.warn, 0.1f)
                }.intoBackground()
                applyTextColor(KBColor.warn)
                // Any status other than 9 or 10 hides the badge.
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
                // `orderTime` is in seconds, so it is multiplied by 1000 before formatting; for
                // example, 60 becomes 60000 ms. A null time is formatted as 0.
                text = MLang.getString("Payment_time") + (TimeUtils.millis2String((item.data.orderTime ?: 0L) * 1000,
                    "yyyy/MM/dd HH:mm"))
            }

            tvOrderAmount.run {
                // The label in the tip colour, then four spaces, then the price in the warn
                // colour; a null price prints 0.
                text = SpanUtils.with(this).append("${MLang.getString("Actual_Payment_K_Gold")}").setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                    .appendSpace(4)
                    .append("${item.data.orderPrice ?: 0}").setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                    .create()
            }
        }
    }
}
