/*
 * Slides a view in from its left edge, holds it, then slides it back out while fading it.
 * playEnterSequence returns an unstarted set whose end listener builds and starts the exit set
 * from playTranslateAndFade, so a caller only has to start the first set. Both functions read the
 * view's width when they are called, so the view should already be laid out.
 */
package com.ft.garnenia.lib_base.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 依次播放动画：入场 → 停留 → 退场
 *
 * @param enterRoomView 目标 View
 * @param stayTime 停留时间（毫秒）
 * @param endX 入场结束时 translationX
 */
fun playEnterSequence(
    enterRoomView: View,
    stayTime: Long = 1000,
    endX: Float = 0f
): AnimatorSet {

    // The steps run one after another. First a 600 ms slide runs, from minus the width to endX;
    // with a width of 300 it goes from -300 to 0. Then comes the hold step.
    val transfer = AnimatorSet()

    // 构建入场 + 停留动画
    transfer.playSequentially(
        ObjectAnimator.ofFloat(
            enterRoomView,
            "translationX",
            -enterRoomView.width.toFloat(),
            endX
        ).setDuration(600).apply {
            // The slide eases in at the start and eases out at the end.
            interpolator = AccelerateDecelerateInterpolator()
        },

        ObjectAnimator.ofFloat(
            enterRoomView,
            "alpha",
            1f,
            1f
        ).setDuration(stayTime)
    )

    // 入场结束后播放退场动画
    transfer.addListener(object : Animator.AnimatorListener {
        // These three callbacks are left empty on purpose.
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}

        // Android also calls onAnimationEnd after a cancel, so cancelling this set still reaches
        // this line.
        override fun onAnimationEnd(animation: Animator) {
            // 此时才创建退场动画
            playTranslateAndFade(enterRoomView).start()
        }
    })

    // The set is returned unstarted; the caller must call start().
    return transfer
}

/**
 * 平移和透明过渡动画
 * @param enterRoomView 目标View
 * @param startValue x轴起始点
 * @param endValue x轴结束点
 * @param endAlpha alpha结束点
 */
fun playTranslateAndFade(
    enterRoomView: View,
    startValue: Float = 0F,
    endValue: Float = -enterRoomView.width.toFloat(),
    endAlpha: Float = 0F
): AnimatorSet {
    //退场：左移 + 透明
    val exitSet = AnimatorSet()
    // A duration on the set applies to each child animation, so both take 600 ms.
    exitSet.duration = 600
    // The move and the fade run together, and alpha always starts at 1 no matter what the current
    // value is.
    exitSet.playTogether(
        ObjectAnimator.ofFloat(enterRoomView, "translationX", startValue, endValue),
        ObjectAnimator.ofFloat(enterRoomView, "alpha", 1f, endAlpha)
    )
    exitSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
        }

        // The view is passed to setVisibleIf(false) only after both animations finish.
        override fun onAnimationEnd(animation: Animator) {
            enterRoomView.setVisibleIf(false)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
    // The set is returned unstarted, as it is in playEnterSequence.
    return exitSet
}
