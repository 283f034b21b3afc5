/*
 * Frame layout that calls a registered callback on every touch-down that reaches its own
 * `onTouchEvent`, then leaves the event to the default `FrameLayout` handling.
 */
package com.ft.garnenia.lib_widget.videogroup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ClickThroughLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var throughClickListener: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    throughClickListener?.invoke()
                }
            }
        }

        // The touch result still comes from the superclass, so the callback never changes whether
        // this view consumes the gesture.
        return super.onTouchEvent(event)
    }

    fun setOnThroughClickListener(listener: () -> Unit) {
        throughClickListener = listener
    }
}
