/*
 * Shows one home popup for a CouponBean. Type 1 shows a coupon image pinned to the top of the
 * window, and any other type shows a centered ad card and reports an ad exposure. Construction
 * inflates the layout, sets it as content, positions the window and binds the views, so bindView
 * runs once per dialog. The coupon click, the ad click and the close button each dismiss the
 * dialog. Each also asks the MainActivity view model for the next queued popup and hands it to the
 * activity, so popups appear one after another.
 */
package com.ft.garnenia.module_home

import android.view.Gravity
import android.view.LayoutInflater
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadSimple
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.databinding.HomeDialogCouponBinding
import com.therouter.TheRouter

/**
 * 优惠券弹窗
 */
class CouponDialog(private val bean: CouponBean, private val activity: MainActivity) : BaseDialog(activity) {
    /**
     * Declared above init because property initializers run in order, so binding must exist before
     * init calls setContentView and bindView.
     */
    val binding: HomeDialogCouponBinding =
        HomeDialogCouponBinding.inflate(LayoutInflater.from(context))
    init {
        setContentView(binding.root)
        setWindowAttr(if (bean.type == 1) Gravity.TOP else Gravity.CENTER, 1f)
        // Tapping outside cannot close the popup, so the queue only advances through the click
        // handlers below.
        setCanceledOnTouchOutside(false)
        bindView()
    }


    fun bindView() {
        if (bean.type == 1) {
            // 优惠券弹窗
            binding.cvAdv.setVisibleIf(false)
            binding.ivCoupon.setVisibleIf(true)
            binding.ivCoupon.loadSimple(bean.img)
        } else {
            // The exposure is reported as soon as the ad popup is bound, and a null id is sent as
            // 0.
            MainActivity.trackAdExposureOf(activity, activity, bean.id ?: 0L, "首页广告弹窗")
            // 广告弹窗
            binding.ivCoupon.setVisibleIf(false)
            binding.cvAdv.setVisibleIf(true)
            binding.ivAdv.loadSimple(bean.img)
        }

        // For a coupon click, jumpType 1 or 2 opens jumpUrl when it is not empty, and any other
        // jumpType calls checkLoggedIn instead.
        binding.ivCoupon.onDefaultClick {
            // 处理弹窗队列
            MainActivity.mainVmOf(activity).pollPopup()?.let { activity.handlePopupQueue(it) }
            dismiss()
            if (bean.jumpType == 1 || bean.jumpType == 2) {
                if (!bean.jumpUrl.isNullOrEmpty()) {
                    TheRouter.build(bean.jumpUrl).withString("sourcePage", "首页新人弹窗").navigation()
                }
            } else {
                UserInfoStore.checkLoggedIn()
            }
        }

        binding.ivAdv.onDefaultClick {
            // 处理弹窗队列
            MainActivity.mainVmOf(activity).pollPopup()?.let { activity.handlePopupQueue(it) }
            dismiss()
            if (bean.jumpType == 1 || bean.jumpType == 2) {
                // 广告点击上报
                MainActivity.trackAdClickOf(activity, activity, bean.id ?: 0L, "首页广告弹窗")
                if (!bean.jumpUrl.isNullOrEmpty()) {
                    TheRouter.build(bean.jumpUrl).withString("sourcePage", "首页广告弹窗").navigation()
                }
            } else {
                UserInfoStore.checkLoggedIn()
            }
        }

        binding.ivClose.onDefaultClick {
            // Dismiss runs first, and the next queued popup is handled 200 ms later through the
            // close button's message queue.
            binding.ivClose.postDelayed({
                refreshCouponState(activity)
            }, 200)
            dismiss()
        }
    }

    private fun refreshCouponState(mainActivity: MainActivity) {
        MainActivity.mainVmOf(mainActivity).pollPopup()?.let { mainActivity.handlePopupQueue(it) }
    }
}
