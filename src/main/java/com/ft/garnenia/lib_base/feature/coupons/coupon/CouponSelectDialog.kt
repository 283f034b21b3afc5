/*
 * Shows a bottom popup where the user picks at most one coupon, or the "no use" row, and reports
 * the choice on confirm. curSelect holds the chosen index and each coupon's isSelect flag mirrors
 * it. Item clicks, the no-use row and the initial scan in onCreate all update both, then call
 * initNoUseView to restyle the no-use row. Confirm passes optionList.getOrNull(curSelect), so -1
 * yields null. quickBuild creates the dialog and shows it through XPopup.Builder.
 */
package com.ft.garnenia.lib_base.feature.coupons.coupon

import android.content.Context
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.color
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.databinding.DialogSelectCouponBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class CouponSelectDialog(
    context: Context,
    private var optionList: List<CouponBean>,
    private var fixHeight: Int = -1,
    private var onSelect: (select: CouponBean?) -> Unit,
) : BottomPopupView(context) {
    private lateinit var mBinding: DialogSelectCouponBinding

    // -1 means no coupon is used
    var curSelect = -1
    /**
     * The adapter is built lazily on first use in onCreate, so mBinding is already assigned when
     * its click handler runs. Clearing every flag before setting one keeps at most one coupon
     * selected.
     */
    val mAdapter by lazy {
        CouponDialogAdapter().apply {
            // toMutableList gives the adapter its own list holding the same bean objects, so flag
            // changes made through optionList show up on refresh.
            setNewInstance(optionList.toMutableList())
            setOnItemClickListener { _, _, position ->
                optionList.forEach { it.isSelect = false }
                optionList.getOrNull(position)?.isSelect = true
                curSelect = position
                notifyDataSetChanged()
                initNoUseView(mBinding)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_coupon
    }

    /**
     * A positive fixHeight forces the popup height; otherwise the popup uses the maximum height.
     */
    override fun getPopupHeight(): Int {
        if (fixHeight > 0) {
            return fixHeight
        }
        return super.getMaxHeight()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSelectCouponBinding.bind(popupImplView)
        mBinding.tvGenerate001.text = MLang.getString("Select_Card")
        mBinding.tvNoUse.text = MLang.getString("not_use_discount")
        mBinding.tvConfirm.text = MLang.getString("Finish")
        // Without a fixed height, the list is capped at 260dp instead.
        if (fixHeight <= 0) {
            mBinding.rvList.maxHeight = dpToPx(260)
        }
        mBinding.rvList.setupRecyclerViewWithDefaults(mAdapter)
        // Takes the first preselected coupon as curSelect; return@loop ends the scan early, so
        // later flagged items do not change the index. For example, flags [false, true, true] give
        // curSelect 1.
        run loop@{
            optionList.forEachIndexed { index, couponBean ->
                if (couponBean.isSelect) {
                    curSelect = index
                    return@loop
                }
            }
        }
        initNoUseView(mBinding)
        mBinding.llNoUse.setOnClickListener {
            // Acts only when a coupon is chosen; resetting to -1 and clearing the flags makes
            // confirm return null.
            if (curSelect != -1) {
                curSelect = -1
                optionList.forEach { it.isSelect = false }
                mAdapter.notifyDataSetChanged()
                initNoUseView(mBinding)
            }
        }
        mBinding.ivClose.onDefaultClick {
            this@CouponSelectDialog.dismiss()
        }
        mBinding.tvConfirm.onDefaultClick {
            // getOrNull(-1) returns null, which tells the caller that no coupon is used.
            onSelect(optionList.getOrNull(curSelect))
            this@CouponSelectDialog.dismiss()
        }
    }

    private fun initNoUseView(mBinding: DialogSelectCouponBinding) {
        // The no-use row gets the selected icon and primary text color only while curSelect is -1.
        mBinding.ivNoUse.setImageResource(
            if (curSelect == -1) R.drawable.coupon_select_selected else R.drawable.coupon_select_normal
        )
        mBinding.tvNoUse.setTextColor(
            if (curSelect == -1) {
                KBColor.primary.color()
            } else {
                KBColor.subtitle.color()
            }
        )
    }

    companion object {
        fun quickBuild(
            context: Context,
            optionList: List<CouponBean>,
            fixHeight: Int = -1,
            onSelect: (select: CouponBean?) -> Unit = {},
        ): CouponSelectDialog {
            val dialog = CouponSelectDialog(context, optionList, fixHeight, onSelect)
            // The dialog is returned after show() so the caller can keep a reference to it.
            XPopup.Builder(context)
                .enableDrag(true)
                .N(true)
                .S(true)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }
}
