/*
 * Animator listener that, when the welcome VIP pop-up's animation ends, detaches that view from
 * the flDrawWelcomeVIP container.
 */
package com.ft.garnenia.module_match.live

import android.animation.Animator
import android.animation.AnimatorSet

/**
 * 移除欢迎VIP的动画监听
 */
internal class DrawWelcomeVipRemoveListener(
    private val fragment: LiveChatRoomFragment,
    private val view: DrawWelcomeVipPopView,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.get_binding()?.flDrawWelcomeVIP?.removeView(view)
        // Detaches every listener from the set, this one included, so a restarted set will not try
        // to remove the view again.
        animatorSet.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
