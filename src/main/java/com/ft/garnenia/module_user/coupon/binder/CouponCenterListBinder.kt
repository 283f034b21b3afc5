/*
 * Binds one coupon-center row. It applies skin colors to the row and a gradient to the receive
 * button, then fills in the price, gold alias, use condition, title, deadline and description from
 * the coupon. When the button is clicked, it hands the coupon to the constructor callback.
 */
package com.ft.garnenia.module_user.coupon.binder

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module.user.databinding.ItemCouponListBinding
import com.ft.garnenia.module_user.coupon.bean.CouponCenterBean
import com.hjq.shape.drawable.ShapeGradientOrientation

class CouponCenterListBinder(
    var getCallback: (CouponCenterBean) -> Unit
) : SLQuickItemBinderV2<CouponCenterBean, ItemCouponListBinding>() {
    @SuppressLint("SetTextI18n")
    override fun ItemCouponListBinding.convert(
        item: CouponCenterBean
    ) {
        // Inside apply, warn, tip, subtitle, title and gradient3 resolve against KBColor, so the
        // colors are read from the current skin on every bind.
        KBColor.apply {

            tvCouponPrice.applyTextColor(warn)
            tvPriceUnit.applyTextColor(warn)
            tvCouponUseCondition.applyTextColor(tip)
            tvCouponEndTime.applyTextColor(subtitle)

            tvCouponTitle.applyTextColor(title)
            tvCouponDescribe.applyTextColor(subtitle)

            tvGet.text = MLang.getString("Receive")
            tvGet.shapeDrawableBuilder
                .setGradientColors(KBSkinUtil.getColorList(gradient3).toIntArray())
                .setGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                .intoBackground()
        }

        tvCouponPrice.text = item.discount
        tvPriceUnit.text = AppInitStore.goldAlias
        tvCouponUseCondition.apply {
            // The condition line is hidden when amount is null or empty.
            setVisibleIf(item.amount.isNullOrEmpty().not())
            text = MLang.getDynamicString("Full_gold", item.amount.toString(), 0)
        }
        tvCouponTitle.text = item.promotionName
        // endedAt is in seconds and is scaled to milliseconds, so 90 becomes 90000; a null endedAt
        // is formatted as 0.
        tvCouponEndTime.text =
            MLang.getString("Call_Deadline") + TimeUtils.millis2String(
                (item.endedAt ?: 0) * 1000,
                "yyyy/MM/dd HH:mm"
            )
        tvCouponDescribe.text = item.promotionDesc
        // The click hands the bound item to getCallback; receiving the coupon is left to the
        // caller.
        tvGet.onDefaultClick {
            getCallback.invoke(item)
        }
    }


}
