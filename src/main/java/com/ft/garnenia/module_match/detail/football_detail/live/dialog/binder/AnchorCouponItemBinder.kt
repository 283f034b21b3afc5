/*
 * Fills one coupon row from a CouponBean with the discount and its gold-currency label, a
 * localized minimum-spend line, and the promotion name, applying skin colours to the amount and
 * content text.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module_match.databinding.ItemAnchorCouponBinding

class AnchorCouponItemBinder :
    SLQuickItemBinderV2<CouponBean, ItemAnchorCouponBinding>() {
    override fun ItemAnchorCouponBinding.convertItem(
        item: CouponBean
    ) {
        tvKGold.text = item.discount.toString()
        tvAmount.applyTextColor(KBColor.subtitle)
        // The raw amount is passed as the template's argument, so the localized template decides
        // how the number appears in the row.
        tvAmount.text = MLang.getDynamicString("Min_Spend_Requirement", item.amount)
        tvContent.text = item.promotionName.toString()
        tvContent.setTextColor(KBSkinUtil.colorListOf(KBColor.title))
        tvKGoldName.text = AppInitStore.getGoldAlias()
    }
}
