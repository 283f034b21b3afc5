/*
 * A FrameLayout that hands each touch event it dispatches to an optional listener before normal
 * dispatch to its children, so the listener sees events even when a child consumes them. Only one
 * listener is kept, and setting another replaces it.
 */
package com.ft.garnenia.module.info.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var touchListener: ((MotionEvent) -> Unit)? = null

    /**
     * 设置触摸事件监听器
     */
    fun setTouchListener(listener: (MotionEvent) -> Unit) {
        this.touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 在事件被分发到子视图之前调用监听器
        touchListener?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }
}
