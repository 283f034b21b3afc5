/*
 * Shows a centered coupon dialog that cannot be dismissed by tapping outside. Its two buttons
 * report the user's choice through onCall(useNow) and then close it. Property initializers inflate
 * the binding and build a binder adapter over an observable list. The init block sets the content
 * view and runs initView. initView fills localized texts from MLang keys, attaches the adapter
 * with 8-unit spacing, loads the coupons and wires the buttons. Both buttons go through
 * finishWithResult, so every button path calls onCall exactly once before dismiss.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.databinding.DialogAnchorCouponBinding
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.binder.AnchorCouponItemBinder

class AnchorCouponDialog(
    context: Context,
    var coupons: List<CouponBean>,
    var onCall: (useNow: Boolean) -> Unit,
) : BaseDialog(context) {

    /**
     * Property initializers run before the init block in declaration order, so binding and adapter
     * already exist when initView runs.
     */
    val binding = DialogAnchorCouponBinding.inflate(LayoutInflater.from(context))
    val adapterList = ObservableAdapterList<Any>()
    /**
     * Only CouponBean has a registered item binder for adapterList rows.
     */
    val adapter: BaseBinderAdapter = SLBaseBinderAdapter(adapterList).apply {
        addItemBinder(CouponBean::class.java, AnchorCouponItemBinder())
    }

    init {
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 1f)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.run {

            tvTitle.text = MLang.getString("Anchor_Coupon_Sending")

            ivAnchorWelfare.text = MLang.getString("Anchor_Gift_Received")

            tvClose.text = MLang.getString("Happy_to_receive")

            tvToUse.text = MLang.getString("Use_Now")


            rvCoupon.setupRecyclerView(
                adapter, itemDecoration = SpaceItemDecoration(8)
            )
            // coupons is read only here, so assigning a new list to the property later does not
            // change the displayed rows.
            adapterList.setData(coupons)
            // 创建横向渐变背景
            val gradientDrawable = android.graphics.drawable.GradientDrawable().apply {
                orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
                gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
                colors = intArrayOf(
                    Color.parseColor("#FFFFF3E6"),
                    Color.parseColor("#FFFFF7E3"),
                    Color.parseColor("#FFFFC24D")
                )
            }
            tvToUse.gradientDrawable = gradientDrawable
            // Close reports false and the use button reports true.
            tvClose.onDefaultClick {
                finishWithResult(false)
            }
            tvToUse.onDefaultClick {
                finishWithResult(true)
            }
        }
    }

    private fun finishWithResult(useNow: Boolean) {
        // onCall runs while the dialog is still showing, and dismiss follows afterwards.
        onCall(useNow)
        dismiss()
    }
}
