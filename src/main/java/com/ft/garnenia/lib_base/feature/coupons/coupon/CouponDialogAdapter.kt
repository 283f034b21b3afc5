/*
 * Binds each CouponBean to one row of the coupon dialog list. It fills localized labels from
 * MLang, shows or hides the description and the expiry badge, formats the end time and picks the
 * selection icon from the picker flag.
 */
package com.ft.garnenia.lib_base.feature.coupons.coupon

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.databinding.ItemDialogCouponListBinding
import com.ft.garnenia.lib_base.ext.formatDate
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

class CouponDialogAdapter :
    SLSimpleQuickAdapter<CouponBean, ItemDialogCouponListBinding>() {
    override fun ItemDialogCouponListBinding.convert(
        item: CouponBean,
    ) {
        tvUnit.setText(MLang.getString("K_Gold"))
        tvExpire.setText(MLang.getString("About_to_expire"))
        tvDiscount.text = item.discount.toString()

        tvThreshold.text = MLang.getStringFormat("Min_Spend_Requirement", item.amount)


        tvCouponTitle.text = item.promotionName

        tvPromotionDesc.text = item.promotionDesc

        // Both branches set the visibility, so the view's state depends only on this item.
        if (item.promotionDesc.isNullOrEmpty()) {
            tvPromotionDesc.setGone()
        } else {
            tvPromotionDesc.setVisible()
        }

        if (item.isPendingExpire) {
            tvExpire.setVisible()
        } else {
            tvExpire.setGone()
        }

        // endedAt is in seconds, the formatter expects milliseconds
        val endTime = (item.endedAt * 1000).formatDate()

        tvTime.text = MLang.getStringFormat("Expiration", endTime)

        // Reads isSelect, the picker flag, not the server's isSelected, to choose the checked or
        // unchecked drawable.
        ivSelect.setImageResource(if (item.isSelect) R.drawable.coupon_select_selected else R.drawable.coupon_select_normal)
    }
}
