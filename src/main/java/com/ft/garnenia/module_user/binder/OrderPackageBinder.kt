/*
 * Binds one package-order row into ItemOrderListPackageBinding, colouring views through KBSkinUtil
 * and labelling them with MLang keys. Both the row and its cover open the Flutter order detail
 * page for this order's id. The order id, refund tag, title, payment time and amount are filled
 * the same way as in OrderIndexBinder. Unlike that binder, there is no nested match list and no
 * language-provider lookup.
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
import com.ft.garnenia.module.user.databinding.ItemOrderListPackageBinding
import com.ft.garnenia.module_user.bean.OrderPackageWarrper
import com.therouter.TheRouter

class OrderPackageBinder : SLQuickItemBinderV2<OrderPackageWarrper, ItemOrderListPackageBinding>() {

    /**
     * Every view is set on each bind so reused item views never carry another order's values.
     */
    override fun ItemOrderListPackageBinding.convertItem(item: OrderPackageWarrper) {
        viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

        // A null id is passed to the detail page as orderId 0.
        root.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId", item.data.id ?: 0L)
                .navigation()
        }
        // Repeats the row's navigation so taps on the cover reach the same page.
        viewMatchCover.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage")
                .withLong("orderId", item.data.id ?: 0L)
                .navigation()
        }
        tvPayLiveOrderTag.run {
            text = MLang.getString("Package_Label")
            shapeDrawableBuilder.setSolidColor(
                KBSkinUtil.getColorValue(
                    KBColor.danger,
                    0.05f
                )
            )
                .intoBackground()
            applyTextColor(KBColor.danger)
            // Recomputed from showOrderTypeTag on every bind, so the tag never stays visible from
            // an earlier row.
            setVisibleIf(item.showOrderTypeTag)
        }
        includOrderId.run {
            tvOrderId.run {
                setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
                text = MLang.getString("Order_ID") + item.data.id
            }
            tvOrderRefund.run {
                shapeDrawableBuilder.setSolidColor(
                    KBSkinUtil.getColorValue(
                        KBColor.warn,
                        0.1f
                    )
                )
                    .intoBackground()
                applyTextColor(KBColor.warn)
                // Status 9 shows the Refunded label and 10 the refund-if-not-won label. Other
                // statuses, including null, hide the tag and empty its text.
                val isVisible = item.data.orderStatus == 9 || item.data.orderStatus == 10
                setVisibleIf(isVisible)
                when (item.data.orderStatus) {
                    9 -> text = MLang.getString("Refunded")
                    10 -> text = MLang.getString("Refund_if_don't_win")
                    else -> text = ""
                }
            }
        }
        tvOrderTitle.run {
            applyTextColor(KBColor.title)
            text = item.data.content?.title
        }
        includOrderTime.run {
            tvOrderTime.run {
                // A null orderTime falls back to 0, the epoch. For example, 1700000000 s is
                // multiplied to 1700000000000 ms before formatting.
                applyTextColor(KBColor.tip)
                // orderTime is in seconds
                text = MLang.getString("Payment_time") + TimeUtils.millis2String(
                    (item.data.orderTime ?: 0L) * 1000L,
                    "yyyy/MM/dd HH:mm"
                )
            }
            tvOrderAmount.run {
                // The label uses the tip colour, then a 4 px gap, then the price in warn colour. A
                // null orderPrice shows as 0.
                val builder = SpanUtils.with(this)
                builder.append(MLang.getString("Actual_Payment_K_Gold").toString())
                    .setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                builder.appendSpace(4)
                builder.append((item.data.orderPrice ?: 0).toString())
                    .setForegroundColor(KBSkinUtil.getColorValue(KBColor.warn))
                text = builder.create()
            }
        }
    }

}
