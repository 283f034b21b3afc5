/*
 * Dialog that cannot be closed by tapping outside and shows a gesture animation. startAnimation
 * loads the asset each time and loops it, and stopAnimation only pauses it.
 */
package com.ft.garnenia.lib_base.customwidget.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ft.garnenia.lib_base.databinding.WidgetDialogGestureBinding

/**
 * Description: 手势
 */
class GestureDialog(context: Context) : BaseDialog(context) {

    val binding: WidgetDialogGestureBinding = WidgetDialogGestureBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun stopAnimation() {
        binding.lavGesture.run {
            // Pausing only when running keeps repeated stop calls harmless.
            if (isAnimating()) {
                pauseAnimation()
            }
        }
    }

    fun startAnimation() {
        // 使用自定义动画
        binding.lavGesture.run {
            // A repeat count of -1 makes the animation loop until it is paused.
            repeatCount = -1
            setAnimation("gesture.json")
            playAnimation()
        }
    }
}
