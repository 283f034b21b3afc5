/*
 * Binds a grabbable coupon row showing the discount, gold alias, minimum spend, promotion name and
 * a deadline, and sizes the Grab label by the current language. llCover is shown once the coupon
 * has a positive receivedAt, and taps on viewSubCover show an error toast. Taps on flGetCoupon
 * hand the bound item to the callBack supplied by the host.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog.binder

import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.databinding.ItemAnchorSchemeCouponBinding
import com.therouter.TheRouter

/**
 * callBack receives the bound CouponBean when the grab area is tapped; as a var, the host can
 * replace it after construction.
 */
class AnchorSchemeCouponItemBinder(var callBack: (CouponBean) -> Unit) :
    SLQuickItemBinderV2<CouponBean, ItemAnchorSchemeCouponBinding>() {
    override fun ItemAnchorSchemeCouponBinding.convertItem(item: CouponBean) {
        // Falls back to false when no language provider is registered, which gives the 12f label
        // size.
        val isZh = TheRouter.get(ILangProvider::class.java)?.isChinese() ?: false
        tvKGold.applyTextColor(KBColor.danger)
        tvKGoldName.applyTextColor(KBColor.danger)
        tvAmount.applyTextColor(KBColor.subtitle)
        tvContent.applyTextColor(KBColor.title)
        tvDtvDateate.applyTextColor(KBColor.subtitle)
        // Any positive receivedAt counts as received; zero or a negative value hides llCover.
        llCover.setVisibleIf(item.receivedAt > 0)
        tvKGold.text = item.discount.toString()
        tvKGoldName.text = AppInitStore.getGoldAlias()
        tvAmount.text = MLang.getDynamicString(
            "Min_Spend_Requirement", item.amount.toString()
        )
        tvContent.text = item.promotionName.toString()
        tvContent.setTextColor(KBSkinUtil.colorListOf(KBColor.title))
        // endedAt is treated as seconds and scaled to milliseconds, so 90 becomes 90000 before
        // formatting; the localized label is prepended with no separator.
        tvDtvDateate.text =
            MLang.getString("Call_Deadline")
                .toString() + TimeUtils.millis2String(item.endedAt * 1000, "MM/dd HH:mm:ss")
        tvGetCoupon.text = MLang.getString("Grab")
        tvGetCoupon.run {
            setTextSize(if (isZh) 24f else 12f)
        }
        // Both listeners are set again on every bind, so they capture the current item when a row
        // view is reused.
        viewSubCover.onDefaultClick {
            ToastUtil.showError(MLang.getString("You_have_already").toString())
        }
        flGetCoupon.onDefaultClick {
            callBack.invoke(item)
        }
    }
}
