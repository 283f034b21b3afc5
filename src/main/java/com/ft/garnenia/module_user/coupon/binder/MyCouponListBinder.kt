/*
 * Binds one row of the user's own coupons and styles it by the wrapper status. Status 1 gets the
 * skin gradient, the use-now button, the pending-expire tag and the dashed markers, while any
 * other status gets fixed greys and only a time label. The end-time line is built from
 * seconds-based timestamps. It is laid out horizontally or vertically by the current language,
 * which comes from an ILangProvider looked up through TheRouter.
 */
package com.ft.garnenia.module_user.coupon.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.LinearLayout
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module.user.databinding.ItemMyCouponBinding
import com.ft.garnenia.module_user.coupon.bean.MyCouponWarrper
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class MyCouponListBinder : SLQuickItemBinderV2<MyCouponWarrper, ItemMyCouponBinding>() {


    /**
     * The provider is resolved only on first access; if no ILangProvider is registered, that first
     * bind throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    @SuppressLint("SetTextI18n")
    override fun ItemMyCouponBinding.convert(item: MyCouponWarrper) {
        val data = item.data
        KBColor.apply {
            // Status 1 takes the skin gradient3 colors; any other status uses a fixed pair of
            // light greys.
            sclPrice.shapeDrawableBuilder
                .setGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                .setGradientColors(
                    if (item.status == 1) KBSkinUtil.getColorList(gradient3).toIntArray() else intArrayOf(
                        Color.parseColor("#FFCFCFCF"), Color.parseColor("#FFDBDBDB")
                    )
                )
                .intoBackground()
            tvCouponPrice.setTextColor(KBSkinUtil.getColorValue(reversal))
            tvPriceUnit.setTextColor(KBSkinUtil.getColorValue(reversal))
            tvCouponUseCondition.setTextColor(KBSkinUtil.getColorValue(reversal))
            tvCouponTitle.setTextColor(KBSkinUtil.getColorValue(title))
            tvCouponDes.setTextColor(KBSkinUtil.getColorValue(subtitle))
            tvEndTime.setTextColor(KBSkinUtil.getColorValue(subtitle))
            tvPendingExpire.text = MLang.getString("About_to_expire")
            tvPendingExpire.shapeDrawableBuilder
                .setSolidColor(KBSkinUtil.getColorValue(primary, 0.1f))
                .intoBackground()
            tvPendingExpire.applyTextColor(primary)
            // A null isPendingExpire counts as false, so the tag shows only for status 1 with the
            // flag explicitly true.
            tvPendingExpire.setVisibleIf(item.status == 1 && item.data.isPendingExpire == true)
            tvUseImmediately.text = MLang.getString("Use_Now")
            tvUseImmediately.setTextColor(KBSkinUtil.getColorValue(warn))
            tvUseImmediately.setVisibleIf(item.status == 1)
            // Routes to jumpUrl, or to an empty path when it is null, and passes a sourcePage
            // string extra.
            tvUseImmediately.onDefaultClick { view ->
                TheRouter.build(item.data.jumpUrl?:"")
                    .withString("sourcePage","优惠券列表")
                    .navigation()
            }

            // In Chinese the end-time parts sit side by side; in other languages they are stacked.
            llTime.orientation = if(iLangProvider.isChinese()) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            // The existing params object is changed in place; topMargin is 6dp when
            // isPendingExpire is true and 8dp otherwise, whatever the status.
            val layoutParam = llTime.layoutParams as LinearLayout.LayoutParams

            layoutParam.topMargin = if(data.isPendingExpire == true) 6.dpToPx() else 8.dpToPx()
            // Timestamps are seconds multiplied by 1000. Status 1 builds the Expiration string
            // from endedAt, status 2 appends the use label to usedAt, and any other status appends
            // the Expired label to endedAt.
            tvEndTime.text = when (item.status) {
                1 -> {
                    MLang.getDynamicString("Expiration", TimeUtils.millis2String((data.endedAt ?: 0)*1000,  "yyyy/MM/dd HH:mm").toString(), 0).toString()
                }
                2 -> {
                    TimeUtils.millis2String((data.usedAt ?: 0)*1000,  "yyyy/MM/dd HH:mm") + MLang.getString("use")
                }
                else -> {
                    TimeUtils.millis2String((data.endedAt ?: 0)*1000,  "yyyy/MM/dd HH:mm") + MLang.getString("Expired")
                }
            }
            // The dash and point markers appear only for status 1.
            viewDash2.setVisibleIf(item.status == 1)
            viewPoint.setVisibleIf(item.status == 1)
            tvCouponDes.setVisibleIf(data.promotionDesc.isNullOrEmpty().not())
            tvCouponDes.text = data.promotionDesc?:""
            tvCouponTitle.text = data.promotionName
            tvCouponPrice.text = data.discount
            tvPriceUnit.text = AppInitStore.goldAlias
            tvCouponUseCondition.setVisibleIf(data.amount.isNullOrEmpty().not())
            tvCouponUseCondition.text = MLang.getDynamicString("Full_gold", data.amount.toString(), 0)
        }
    }
}
