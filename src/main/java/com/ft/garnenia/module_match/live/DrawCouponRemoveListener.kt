/*
 * Animator listener that, once the coupon pop-up's animation ends, detaches that view from the
 * fragment's flGivenGift container.
 */
package com.ft.garnenia.module_match.live

import android.animation.Animator
import android.animation.AnimatorSet
import com.ft.garnenia.module_match.detail.football_detail.live.view.DrawCouponPopView

/**
 * 移除优惠券弹窗的动画监听
 */
internal class DrawCouponRemoveListener(
    private val fragment: LiveChatRoomFragment,
    private val view: DrawCouponPopView,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // If get_binding() returns null, nothing is removed and the listeners are still cleared.
        fragment.get_binding()?.flGivenGift?.removeView(view)
        animatorSet.removeAllListeners()
    }

    /**
     * Left empty because Android follows a cancel with onAnimationEnd, which still removes the
     * view.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
