/*
 * Shows a bottom sheet that asks the user to confirm buying a live stream or its playback, shows
 * the price with or without a coupon, and passes the goods, the coupon and the final amount to a
 * pay callback. quickBuild creates the dialog and shows it through XPopup. XPopup then calls
 * onCreate, which binds the layout, runs bindViews and wires the click handlers. selectIndex and
 * amount are shared state: updatePriceAndCoupon derives the coupons' isSelected flags and amount
 * from selectIndex, and the pay button reads both back. The coupon list is the caller's own
 * mutable list; this dialog marks it and refills it in place.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.content.Context
import android.graphics.Paint
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.coupons.coupon.CouponSelectDialog
import com.ft.garnenia.lib_extension.loadWithColor
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.DialogPurchaseLiveV2Binding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter

/**
 * 购买直播间弹框
 */
class PurchaseLiveDialog(
    context: Context,
    private val data: Lives,
    private val liveCouponList: MutableList<CouponBean>?,
    private val hasWelfare: Boolean,
    private val toPayCallBack: (goodsName: String, goodsId: Long, couponId: Long, actualAmount: Int, couponName: String, couponPrice: String) -> Unit = { goodsName: String, goodsId: Long, couponId: Long, actualAmount: Int, couponsName: String, couponsDiscount: String -> },
) : BottomPopupView(context) {
    // Index into liveCouponList of the coupon to apply. It starts at 0 to match the first coupon
    // that bindViews marks as selected. The value -1 means no coupon is applied.
    var selectIndex = 0 //所有优惠券列表的选中索引
    // This is recomputed on every updatePriceAndCoupon call. The pay button sends it as the actual
    // amount.
    var amount = 0 //最终订单实付
    // Set in onCreate. Any method that touches the views, including setCoupons, needs onCreate to
    // have run first.
    lateinit var binding: DialogPurchaseLiveV2Binding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_purchase_live_v2
    }


    // Sets the texts and skin colours, fills in the cover, title and anchor, pre-selects the first
    // coupon, then lets updatePriceAndCoupon draw the price area.
    private fun bindViews() {
        binding.tvPay.text = MLang.getString("Pay_now")
        // A liveStatus of 2 selects the playback wording. Every other status selects the
        // live-stream wording.
        binding.tvTitle.text =
            if (data.liveStatus == 2) MLang.getString("sure_buy_playback") else MLang.getString(
                "confirm_purchase_watch_live"
            )

        binding.tvTitle.applyTextColor(KBColor.title)
        binding.cslTitle.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.cslContainer.setSolidColor(
            KBSkinUtil.getColorValue(
                KBColor.background
            )
        )
        binding.cslContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        binding.tvContent.applyTextColor(KBColor.title)
        binding.tvAnchor.applyTextColor(KBColor.subtitle)
        binding.divider.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        // The pay-related texts and the pay button share one colour. That colour depends on the
        // MarkUtils check.
        if (MarkUtils.isGarneniaExcellent()) {
            binding.tvDiscountGold.applyTextColor(KBColor.pay)
            binding.tvDescription.applyTextColor(KBColor.title)
            binding.tvDiscountedAmount.applyTextColor(KBColor.pay)
            binding.tvPay.applySolidColor(KBSkinUtil.getColorValue(KBColor.pay))
        } else {
            binding.tvDiscountGold.applyTextColor(KBColor.warn)
            binding.tvDescription.applyTextColor(KBColor.primary)
            binding.tvDiscountedAmount.applyTextColor(KBColor.warn)
            binding.tvPay.applySolidColor(KBSkinUtil.getColorValue(KBColor.warn))
        }
        binding.tvKGold.applyTextColor(KBColor.subtitle)

        binding.ivCover.loadWithColor(data.coverURL, com.ft.garnenia.lib_base.R.drawable.ic_base_live_cover_foreign)
        binding.tvContent.text = data.videoTitle
        binding.tvAnchor.text =
            MLang.getString("anchor") + "：" + (data.commentators?.firstOrNull()?.nickname ?: "")
        if (ObjectUtils.isNotEmpty(liveCouponList)) {
            // Only the first coupon is marked here. Marks left on the other coupons are corrected
            // later, because updatePriceAndCoupon resets every flag from selectIndex.
            liveCouponList?.get(0)?.isSelected = true
        }
        // 配置价格与券折扣提示等UI；注意：`data.price` 是原始价格，`amount` 是最终实付
        updatePriceAndCoupon()


    }

    // Picks one of four cases: no coupons with a welfare hint, no coupons without one, coupons
    // with none applied (selectIndex -1), or coupons with one applied. A price that will not parse
    // as an integer counts as 0.
    private fun updatePriceAndCoupon() {
        // The welfare text is hidden first so that only the welfare case shows it.
        binding.tvWelfare.setVisibleIf(false)
        if (liveCouponList.isNullOrEmpty()) {
            if (hasWelfare) {
                // 有直播间福利提示（无列表优惠券场景）
                amount = data.price?.toIntOrNull() ?: 0
                binding.tvDiscountGold.text = data.price + AppInitStore.goldAlias
                binding.tvKGold.setVisibleIf(false)
                binding.llCoupon.setVisibleIf(false)
                binding.tvWelfare.setVisibleIf(true)
                SpanUtils.with(binding.tvWelfare).append(
                    MLang.getString("You_Have_Newbie_Gift")
                ).setForegroundColor(KBColor.warn.getSkinColor()).appendSpace(dpToPx(4))
                    .append(MLang.getString("Go_Claim")).create()
            } else {
                // 既没列表优惠券也没福利提示
                amount = data.price?.toIntOrNull() ?: 0
                binding.tvDiscountGold.text = data.price + AppInitStore.goldAlias
                binding.tvKGold.setVisibleIf(false)
                binding.llCoupon.setVisibleIf(false)
            }
        } else {
            // 使用所有优惠券列表（第一个默认选择）
            if (selectIndex == -1) {
                // 取消选择：未使用券，原价展示
                liveCouponList.forEach { it.isSelected = false }
                amount = data.price?.toIntOrNull() ?: 0
                binding.tvDiscountGold.text = data.price + AppInitStore.goldAlias
                binding.tvKGold.setVisibleIf(false)
                binding.llCoupon.setVisibleIf(true)
                binding.tvDescription.text = MLang.getString("Select_Coupon")
                binding.tvDiscountedAmount.text = ""
            } else {
                binding.llCoupon.setVisibleIf(true)
                // Assumes selectIndex is inside the list. setCoupons resets it to 0, and the
                // selector callback only sets indexes found in the list.
                val coupon = liveCouponList!![selectIndex]
                liveCouponList.forEachIndexed { index, c -> c.isSelected = index == selectIndex }

                // Worked example: price "100" and discount "30" give amount 70. The text shows
                // "70" plus the gold alias, and the struck-through "100" appears below. The result
                // is not clamped, so a discount larger than the price gives a negative amount.
                amount =
                    (data.price?.toIntOrNull() ?: 0) - (coupon.discount.toIntOrNull() ?: 0)
                binding.tvDiscountGold.text = amount.toString() + AppInitStore.goldAlias
                binding.tvKGold.setVisibleIf(true)
                binding.tvKGold.text = data.price + AppInitStore.goldAlias
                // Assigning flags replaces every paint flag, including anti-aliasing, so the next
                // line turns anti-aliasing back on.
                binding.tvKGold.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvKGold.paint.isAntiAlias = true
                binding.tvDescription.text = "${MLang.getString("Use_Coupon_to")}"
                binding.tvDiscountedAmount.text = coupon.discount + AppInitStore.goldAlias
                binding.tvDiscountedAmount.setVisibleIf(true)
            }
        }
    }

    /**
     * 设置优惠券数据并重置选择状态
     *
     * @param list 要设置的优惠券列表
     */
    fun setCoupons(list: List<CouponBean>) {
        // When the caller passed null there is no list to fill, and the no-coupon cases are shown.
        liveCouponList?.clear()
        liveCouponList?.addAll(list)
        // 重置选择索引
        selectIndex = 0
        // 最终订单金额置为 0，稍后会根据是否有券重新计算
        amount = 0
        // 刷新UI
        updatePriceAndCoupon()
    }

    // Binds the view that XPopup inflated from getImplLayoutId before any other method reads
    // binding.
    override fun onCreate() {
        super.onCreate()
        binding = DialogPurchaseLiveV2Binding.bind(getPopupImplView())
        bindViews()
        binding.llCoupon.onDefaultClick {
            liveCouponList ?: return@onDefaultClick
            // Marks the current choice on each coupon's isSelect flag so the selector can show it.
            liveCouponList.forEachIndexed { index, coupon ->
                coupon.isSelect = index == selectIndex
            }
            CouponSelectDialog.quickBuild(
                context,
                liveCouponList
            ) { coupon ->
                if (coupon != null) {
                    // 在所有优惠券列表中查找选中项，找到后选中
                    for ((index, c) in liveCouponList.withIndex()) {
                        if (coupon.id == c.id) {
                            selectIndex = index
                        }
                    }
                    updatePriceAndCoupon()
                }
            }
        }

        // Opens the new-user gift page in the general web view. "直播间" is passed as the source
        // page.
        binding.tvWelfare.onDefaultClick {
            TheRouter.build("native/web/generalWebView")
                .withString("webUrl", ConfigConstants.newUserGiftActivityUrl)
                .withString("sourcePage", "直播间")
                .navigation()
        }

        binding.tvPay.onDefaultClick {
            toPayCallBack.invoke(
                data.videoTitle,
                data.goodsID,
                if (liveCouponList.isNullOrEmpty()) 0 else liveCouponList?.find { it.isSelected }?.id ?: 0L,
                amount,
                liveCouponList?.find { it.isSelected }?.promotionName ?: "",
                (liveCouponList?.find { it.isSelected }?.discount ?: 0).toString()
            )
        }
        binding.ivClose.onDefaultClick {
            dismiss()
        }


    }


    companion object {
        /**
         * Builds the dialog and shows it at once as a draggable custom popup. It returns the same
         * instance so the caller can later call setCoupons or dismiss.
         */
        fun quickBuild(
            context: Context,
            data: Lives,
            liveCouponList: MutableList<CouponBean>?,
            hasWelfare: Boolean,
            toPayCallBack: (goodsName: String, goodsId: Long, couponId: Long, actualAmount: Int, couponName: String, couponPrice: String) -> Unit = { goodsName: String, goodsId: Long, couponId: Long, actualAmount: Int, couponsName: String, couponsDiscount: String -> }
        ): PurchaseLiveDialog {
            return PurchaseLiveDialog(
                context,
                data,
                liveCouponList,
                hasWelfare,
                toPayCallBack
            ).let {
                val builder: XPopup.Builder = com.lxj.xpopup.XPopup.Builder(context)
                    .enableDrag(true)
                    .N(true)
                    .S(true)
                // show() is asynchronous in XPopup, so onCreate and binding may not be ready when
                // the instance is returned.
                builder.asCustom(it).show()
                it
            }

        }
    }

}
