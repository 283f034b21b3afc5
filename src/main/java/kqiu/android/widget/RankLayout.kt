/*
 * A ViewPager that tells an optional CollapseListener when a touch starts (true on ACTION_DOWN)
 * and ends (false on ACTION_UP or ACTION_CANCEL).
 */
package kqiu.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class RankLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var touchingListener: CollapseListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchingListener?.run {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> onTouching(true)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> onTouching(false)
            }
        }
        // The listener only observes events, and paging still gets every event.
        return super.dispatchTouchEvent(ev)
    }

    fun setOnTouchingListener(listener: CollapseListener) {
        touchingListener = listener
    }

}
