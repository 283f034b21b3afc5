/*
 * Shows a centred purchase confirmation popup that prices an item against the user's balance,
 * optionally lowered by a coupon. onCreate finds the views, preselects the first coupon, attaches
 * click handlers and then draws the price. Picking a coupon in CouponSelectDialog replaces
 * selectedCoupon and redraws the coupon line and the price. Confirm hands the chosen coupon,
 * possibly null, to callBack and closes; cancel only closes. The companion show builds the dialog
 * and displays it through XPopup.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setHighlightText
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.coupons.coupon.CouponSelectDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * goodPrice and each coupon's discount are subtracted as whole numbers; userAmount is only
 * displayed, never compared with the price.
 */
class BuyGoodsDialog(
    context: Context,
    var goodPrice: Int,
    var userAmount: Long,
    var goodsType: GoodsType,
    var coupons: List<CouponBean>? = null,
    var callBack: (coupon: CouponBean?) -> Unit
) :
    CenterPopupView(context) {

    /**
     * Passed to callBack on confirm; stays null when coupons is null or empty.
     */
    private var selectedCoupon: CouponBean? = null

    /**
     * Found in initView, so these stay null until onCreate has run.
     */
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var userAmountView: TextView? = null
    private var titleView: TextView? = null
    private var couponView: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_goods
    }

    private fun initListener() {
        cancelButton?.onDefaultClick {
            this.dismiss()
        }
        confirmButton?.onDefaultClick {
            // The callback runs before dismiss, with whatever coupon is selected at that moment.
            callBack.invoke(selectedCoupon)
            this.dismiss()
        }
        couponView?.onDefaultClick {
            // A null coupons list is passed as empty; the picked coupon becomes selectedCoupon,
            // then the coupon line and the price are redrawn in that order.
            CouponSelectDialog.quickBuild(context, coupons ?: listOf(), ScreenUtils.getScreenHeight() - 255.dpToPx(), { coupon ->
                this.selectedCoupon = coupon
                updateCouponView()
                updatePriceView()
            })
        }
    }

    private fun initView() {
        cancelButton = this.findViewById(R.id.tvNegative)
        cancelButton?.text = MLang.getString("Cancel")
        confirmButton = this.findViewById(R.id.tvPositive)
        confirmButton?.text = MLang.getString("Confirm_payment")
        userAmountView = this.findViewById(R.id.tvUserAmount)
        couponView = this.findViewById(R.id.tvPayDesc)
        this.findViewById<TextView>(R.id.tvBalanceTitle).text = MLang.getString("K_Gold_Balance")

        titleView = this.findViewById(R.id.tvBuyTitle)

        // Defaults to the first coupon and sets isSelect on that bean in the caller's list;
        // nothing is preselected for a null or empty list.
        if (!coupons.isNullOrEmpty()) {
            coupons?.first()?.isSelect = true
            selectedCoupon = coupons?.first()
        }
        // Runs before the listeners are attached; onCreate draws the price afterwards.
        updateCouponView()
    }

    private fun updateCouponView() {
        this.couponView?.let { nnView ->
            if (coupons.isNullOrEmpty()) {
                // The coupon row is hidden entirely when there are no coupons.
                nnView.setVisibleIf(false)
            } else {
                nnView.setVisibleIf(true)

                // Text is built piece by piece: a label, then the bold discount when a coupon is
                // chosen, then a 2dp gap and the arrow icon; create() writes it to nnView.
                val spanUtils = SpanUtils.with(nnView)
                if (selectedCoupon != null) {
                    spanUtils
                        .append(MLang.getString("Use_Coupon_to").toString())
                        .setForegroundColor(KBColor.primary.getSkinColor())

                    // A missing or non-numeric discount is shown as 0.
                    spanUtils
                        .append(MLang.getDynamicString("K_Gold_Amount", (selectedCoupon?.discount?.toIntOrNull() ?: 0).toString()))
                        .setBold()
                        .setForegroundColor(KBColor.warn.getSkinColor())

                    spanUtils.appendSpace(2.dpToPx())

                    spanUtils.appendImage(R.drawable.ic_goods_coupon_arrow, SpanUtils.ALIGN_CENTER)
                } else {
                    spanUtils.append(MLang.getString("not_use_discount").toString())
                        .setForegroundColor(KBColor.primary.getSkinColor())
                    spanUtils.appendSpace(2.dpToPx())
                    spanUtils.appendImage(R.drawable.ic_goods_coupon_arrow, SpanUtils.ALIGN_CENTER)
                }
                spanUtils.create()
            }
        }
    }

    private fun updatePriceView() {
        // Example: goodPrice 100 with discount "30" gives 70; discount "150" gives -50, clamped to
        // 0; a discount that fails toIntOrNull counts as 0.
        val amount = (goodPrice - (selectedCoupon?.discount?.toIntOrNull() ?: 0)).run {
            if (this <= 0) {
                0
            } else {
                this
            }
        }.toString()
        // The when has no else branch, so each GoodsType must map to a message key; the same
        // amount fills the key.
        titleView?.let { view ->
            val message = when (goodsType) {
                GoodsType.SCHEME -> "Confirm_Purchase_tips"
                GoodsType.COUPON -> "Confirm_Purchase_Coupon"
                GoodsType.Package -> "Confirm_Purchase_Package"
                GoodsType.OddsChange -> "Confirm_Purchase_Index_Analysis"
                GoodsType.CONSULT -> "Confirm_Payment_K_Gold"
                GoodsType.RealtimeInfo -> "confirm_pay_p_gold_buy_intel"
            }
            view.text = MLang.getDynamicString(message, amount)
        }

        // Runs after the text above is set and passes the formatted amount to setHighlightText on
        // the same view.
        titleView?.let { view ->
            val string = MLang.getDynamicString("K_Gold_Amount", amount)
            view.setHighlightText(string)
        }

        // Shows the balance as a raw number with no formatting.
        userAmountView?.text = userAmount.toString()
    }

    override fun onCreate() {
        // initView must fill the view fields and selectedCoupon before the listeners and the price
        // rendering read them.
        super.onCreate()
        initView()
        initListener()
        updatePriceView()
    }

    companion object {
        fun show(
            context: Context,
            goodPrice: Int,
            userAmount: Long,
            goodsType: GoodsType,
            coupons: List<CouponBean>? = null,
            callBack: (coupon: CouponBean?) -> Unit
        ): BuyGoodsDialog {
            // Returns the dialog after showing it, so callers keep a handle to it, e.g. to dismiss
            // it.
            val dialog = BuyGoodsDialog(context, goodPrice, userAmount, goodsType, coupons, callBack)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(false)
                .S(true)
                .isViewMode(true)
                .asCustom(dialog)
                .show()
            return dialog
        }

        /**
         * Delegates to show unchanged; balance is passed as userAmount and couponsList as coupons.
         */
        fun show6(
            context: Context,
            goodPrice: Int,
            balance: Long,
            goodsType: GoodsType,
            couponsList: List<CouponBean>? = null,
            callBack: (coupon: CouponBean?) -> Unit
        ): BuyGoodsDialog = show(context, goodPrice, balance, goodsType, couponsList, callBack)
    }
}
