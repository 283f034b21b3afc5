/*
 * Binds one expert-consultation order card. It colors the card parts from the skin and shows an
 * optional type tag, the order ID, a refund badge, the title, the payment time and the paid
 * amount. The click targets that route to the order detail page pass the order ID, with 0 when it
 * is null. The root also gets a handler that opens a one-to-one chat keyed by the author ID.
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
import com.ft.garnenia.module.user.databinding.ItemOrderListExpertConsultBinding
import com.ft.garnenia.module_user.bean.OrderExpertConsultWarrper
import com.therouter.TheRouter

class OrderExpertConsultBinder :
    SLQuickItemBinderV2<OrderExpertConsultWarrper, ItemOrderListExpertConsultBinding>() {

    override fun ItemOrderListExpertConsultBinding.convertItem(
        item: OrderExpertConsultWarrper
    ) {
        viewLine.setBackgroundColor(KBSkinUtil.colorListOf(KBColor.cardBg))

        root.onDefaultClick {
            run {
                TheRouter.build("flutter/order/orderDetailPage")
                    .withLong("orderId", item.data.id ?: 0)
                    .navigation()
            }
        }

        // Tapping the match cover opens the same detail page, and a null order ID is sent as 0.
        viewMatchCover.onDefaultClick {
            run {
                TheRouter.build("flutter/order/orderDetailPage")
                    .withLong("orderId", item.data.id ?: 0)
                    .navigation()
            }
        }

        tvExpertConsultOrderTag.run {
            text = MLang.getString("Expert_Consultation")
            shapeDrawableBuilder
                .setSolidColor(KBSkinUtil.getColorValue(KBColor.success, 0.05f))
                .intoBackground()
            applyTextColor(this, KBColor.success)
            setVisibleIf(item.showOrderTypeTag)
        }

        includOrderId.run {
            tvOrderId.setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
            tvOrderId.text = "${MLang.getString("Order_ID")}${item.data.id}"

            tvOrderRefund
                .shapeDrawableBuilder
                .setSolidColor(KBSkinUtil.getColorValue(KBColor.warn, 0.1f))
                .intoBackground()
            applyTextColor(tvOrderRefund, KBColor.warn)
            // Status 9 shows the Refunded text, and status 10 shows the Refund_if_don't_win text.
            // Any other status hides the badge and clears its text.
            tvOrderRefund.setVisibleIf(item.data.orderStatus == 9 || item.data.orderStatus == 10)
            tvOrderRefund.text = if (item.data.orderStatus == 9) {
                MLang.getString("Refunded")
            } else if (item.data.orderStatus == 10) {
                MLang.getString("Refund_if_don't_win")
            } else {
                ""
            }
        }

        applyTextColor(tvOrderTitle, KBColor.title)
        tvOrderTitle.text = item.data.content?.title

        includOrderTime.run {
            applyTextColor(tvOrderTime, KBColor.tip)
            // orderTime is multiplied by 1000 before formatting, so it is read as seconds; for
            // example, 1700000000 becomes 1700000000000 ms. A null time gives 0, which formats as
            // the Unix epoch.
            tvOrderTime.text =
                "${MLang.getString("Payment_time")}${
                    TimeUtils.millis2String(
                        (item.data.orderTime ?: 0) * 1000,
                        "yyyy/MM/dd HH:mm"
                    )
                }"

            // The amount is built from spans: the label in the tip color, four spaces, then the
            // price in the warn color, with a null price shown as 0.
            tvOrderAmount.text = SpanUtils.with(tvOrderAmount).run {
                append(MLang.getString("Actual_Payment_K_Gold").toString()).setForegroundColor(KBSkinUtil.colorListOf(KBColor.tip))
                appendSpace(4)
                append((item.data.orderPrice ?: 0).toString()).setForegroundColor(KBSkinUtil.colorListOf(KBColor.warn))
                create()
            }
        }


        // The chat ID is the author's ID as a string, or "0" when the author or the ID is null.
        root.onDefaultClick {
            TheRouter
                .build("native/chat/c2cChat")
                .withString("chatId", (item.data?.author?.id ?: 0L).toString())
                .navigation()
        }
    }

}
