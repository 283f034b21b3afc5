/*
 * A reward dialog that shows granted gold and either a coupon count or a first-recharge amount.
 * The constructor dismisses the dialog when the host lifecycle is destroyed, fills the fixed
 * labels from MLang and AppInitStore, and wires the confirm button to dismiss. bindFeedback then
 * fills in the numbers and picks which row to show based on type. It returns the dialog, so calls
 * can be chained.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.BaseDialogNewPeoplePackageBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_util.ContextHolder

class NewPeoplePackageDialog(context: Context, var type: Int) : BaseDialog(context) {
    /**
     * The inflater comes from ContextHolder.get(), not from the constructor's context.
     */
    val binding =
        BaseDialogNewPeoplePackageBinding.inflate(LayoutInflater.from(ContextHolder.get()))

    /**
     * The host must be a LifecycleOwner: the cast throws ClassCastException for any other context.
     * When the host reaches ON_DESTROY, the dialog is dismissed along with it.
     */
    init {
        // Dismiss the dialog together with its host
        (context as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    dismiss()
                }
                else -> {
                }
            }
        })
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 1.0f)

        // These four labels all use the same title color, computed with the 0.8f argument.
        binding.tvkGold.setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
        binding.tvkGold.text = AppInitStore.getGoldAlias()
        binding.tvStartDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
        binding.tvEndDesc.setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))
        binding.tvEndDesc.text = AppInitStore.getGoldAlias()
        binding.tvUnit.setTextColor(KBSkinUtil.getColorValue(KBColor.title, 0.8f))

        binding.tvExtra.applyTextColor(KBColor.content)
        binding.tvExtra.text = MLang.getString("Additional_Gift")
        binding.tvCoupon.applyTextColor(KBColor.content)
        binding.tvFirstRecharge.applyTextColor(KBColor.content)
        binding.tvFirstRecharge.text = MLang.getString("first_buy")

        binding.tvTopTip.text = MLang.getString("Congratulations1")
        binding.tvConfirm.text = MLang.getString("Isee")

        binding.clConfirm.onDefaultClick {
            dismiss()
        }
    }

    fun bindFeedback(activityFeedbackBean: ActivityFeedbackBean): NewPeoplePackageDialog {
        // A value1 of 0 hides the granted-gold row. The divider appears only when both values are
        // nonzero. For example, value1=50 and value2=0 shows the gold row but no divider.
        binding.cslGivenKGold.setVisibleIf(activityFeedbackBean.value1 != 0)
        binding.tvGivenGold.text = activityFeedbackBean.value1.toString()
        binding.divider.setVisibleIf(activityFeedbackBean.value1 != 0
                && activityFeedbackBean.value2 != 0)
        // When desc is null, the tip keeps the text it already had.
        activityFeedbackBean.desc?.let {
            binding.tvFirstRechargeTip.text = it
        }

        // With type 2, value2 is a coupon count. Any other type treats value2 as a first-recharge
        // amount. For example, type 1 with value2=30 shows the recharge row reading "30" and hides
        // the coupon row.
        if (type == 2) {
            binding.cslCoupon.setVisibleIf(activityFeedbackBean.value2 != 0)
            binding.cslFirstRecharge.setVisibleIf(false)
            binding.tvCouponNum.text = activityFeedbackBean.value2.toString()
        } else {
            binding.cslFirstRecharge.setVisibleIf(activityFeedbackBean.value2 != 0)
            binding.cslCoupon.setVisibleIf(false)
            binding.tvToPayMoney.text = activityFeedbackBean.value2.toString()
        }
        return this
    }

}
