/*
 * Binds one paid-live order row in the user's order list, drawing colors from the skin provider
 * and text from the language provider. convert fills the order-type tag, the order id with a
 * refund badge, the title, the payment time and the amount from item.data. A tap on the row or on
 * the cover opens the order detail route for that order id.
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
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.module.user.databinding.ItemOrderListPayLiveBinding
import com.ft.garnenia.module_user.bean.OrderPayLiveWarrper
import com.therouter.TheRouter

/**
 * Works on the view binding receiver, so every view in ItemOrderListPayLiveBinding is reached
 * directly by name.
 */
class OrderPayLiveBinder : SLQuickItemBinderV2<OrderPayLiveWarrper, ItemOrderListPayLiveBinding>() {
    override fun ItemOrderListPayLiveBinding.convert(
        item: OrderPayLiveWarrper
    ) {
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // The whole row and the cover view both go to the same order detail route, and a null id
        // is passed as 0.
        root.onDefaultClick{
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId", item.data.id ?: 0L)
                .navigation()
        }
        viewMatchCover.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId",item.data.id?:0L)
                .navigation() }

        tvPayLiveOrderTag.apply {
            text = MLang.getString("Paid_Live_Broadcast")
            shapeDrawableBuilder.apply {
                // The tag background is the warn color at 5% alpha, so it reads as a faint tint
                // behind warn-colored text.
                setSolidColor(KBSkinUtil.getColorValueWithAlpha(KBColor.warn, 0.05f))
                intoBackground()
            }
            applyTextColor(KBColor.warn)
            // The tag is shown only when the wrapper's showOrderTypeTag flag is set.
            visibleIf(item.showOrderTypeTag)
        }
        includOrderId.apply {
            tvOrderId.apply {
                setTextColor(KBSkinUtil.getColorValueWithAlpha(KBColor.title,0.8F))
                text = MLang.getString("Order_ID") + item.data.id
            }
            tvOrderRefund.apply {
                shapeDrawableBuilder.apply {
                    setSolidColor(KBSkinUtil.getColorValueWithAlpha(KBColor.warn, 0.1f))
                    intoBackground()
                }
                applyTextColor(KBColor.warn)
                // 9: refunded, 10: refunded if the order doesn't win
                val orderStatus = item.data.orderStatus
                // Only statuses 9 and 10 show the badge; for any other status, null included, it
                // is hidden and its text is set to empty.
                val refundVisible = orderStatus == 9 || orderStatus == 10
                visibleIf(refundVisible)
                text = when (item.data.orderStatus) {
                    9 -> {
                        MLang.getString("Refunded")
                    }

                    10 -> {
                        MLang.getString("Refund_if_don't_win")
                    }

                    else -> ""
                }
            }
        }
        tvOrderTitle.apply {
            applyTextColor(KBColor.title)
            text = item.data.content?.title
        }

        includOrderTime.apply {
            tvOrderTime.apply {
                applyTextColor(KBColor.tip)
                // orderTime is in seconds
                val payTime = MLang.getString("Payment_time") + TimeUtils.millis2String(
                    ((item.data.orderTime ?: 0L) * 1000L),
                    "yyyy/MM/dd HH:mm"
                )
                // A null orderTime becomes 0 ms and is formatted as the epoch in the device's time
                // zone.
                text = payTime
            }
            tvOrderAmount.apply {
                // SpanUtils applies each color to the segment appended just before it, so the
                // label is in the tip color and the price in the warn color, with a four-space gap
                // between them; a null price shows as 0.
                text = SpanUtils.with(tvOrderAmount).apply {
                    append(MLang.getString("Actual_Payment_K_Gold").toString())
                    setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                    appendSpace(4)
                    append((item.data.orderPrice ?: 0).toString()).apply {
                        setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                    }
                }.create()
            }
        }

    }
}
