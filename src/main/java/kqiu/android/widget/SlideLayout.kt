/*
 * Extends SliderLayout with two touch behaviours. An optional CollapseListener hears true on
 * ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL. While intercepting, the view asks its
 * parent to stop or resume intercepting according to the drag direction. SliderLayout still
 * decides the interception result itself.
 */
package kqiu.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SliderLayout(context, attrs) {

    private var touchingListener: CollapseListener? = null
    /**
     * The gesture origin is recorded on ACTION_DOWN, and each ACTION_MOVE measures against it.
     */
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchingListener?.run {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> onTouching(true)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> onTouching(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }
            // A move 30px right and 10px down gives 30 > 10, so the parent is told not to
            // intercept. Equal distances fall to the else branch.
            MotionEvent.ACTION_MOVE -> {
                //如果横向滑动的距离大于竖向滑动的距离,则禁止父View拦截,由本控件处理。
                if (Math.abs(e.x - startX) > Math.abs(e.y - startY)) {
                    //这个方法由子View调用，禁止上层View拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // Releasing the hold lets the parent take the gesture back once the drag is
                    // mostly vertical.
                    parent.requestDisallowInterceptTouchEvent(false)

                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    fun setOnTouchingListener(listener: CollapseListener) {
        touchingListener = listener
    }

}
