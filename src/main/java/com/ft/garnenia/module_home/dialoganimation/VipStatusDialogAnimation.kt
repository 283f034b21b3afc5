/*
 * Animates the popup's target view. It starts at zero scale and turned half a turn about the Y
 * axis. On show it grows to full size while finishing the flip, and on dismiss it shrinks and
 * fades.
 */
package com.ft.garnenia.module_home.dialoganimation

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class VipStatusDialogAnimation : PopupAnimator() {

    override fun initAnimator() {

        targetView.scaleX = 0f
        targetView.scaleY = 0f
        targetView.rotationY = 180f// 初始旋转角度,和动画方向有关

    }

    override fun animateShow() {
        targetView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .rotationY(360f)// 显示动画总旋转角度
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(500)
            .start();
    }

    /**
     * Dismiss does not rotate. It scales to zero and fades out over the same 500 ms with the same
     * easing.
     */
    override fun animateDismiss() {
        targetView.animate()
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(500)
            .start();

    }
}
