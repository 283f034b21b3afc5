/*
 * Extends the Epoxy Carousel to settle scroll conflicts between horizontal card swiping and a
 * scrolling parent, and to report touch start and end to an optional CollapseListener. The down
 * position is stored when a gesture starts. On each later move that reaches onInterceptTouchEvent,
 * the parent is told whether it may intercept, based on which axis has moved further.
 * dispatchTouchEvent informs the listener before calling super, so the listener hears about a
 * touch before interception runs.
 */
package kqiu.android.ui.entry.model

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.Carousel
import h.c.a.g_2
import kotlin.math.abs
import kqiu.android.widget.CollapseListener

//解决卡片和recycleview滑动冲突
class MatchCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    /**
     * Set only on ACTION_DOWN; every move in the same gesture is measured against these values.
     */
    private var downX = 0f
    private var downY = 0f

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // 父类初始化前先设置全局默认值：不使用吸附，条目间距 2dp
    override fun init() {
        // Both setters change process-wide defaults, so every Carousel initialised afterwards also
        // gets no snapping and 2dp spacing, not just this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        Carousel.setDefaultItemSpacingDp(2)
        super.init()
    }

    /**
     * Fixed values replace any padding from XML or setPadding; left and right return the same
     * g_2.b result, so the row stays symmetric.
     */
    override fun getPaddingLeft(): Int {
        return g_2.b(context, 11)
    }

    override fun getPaddingRight(): Int {
        return g_2.b(context, 11)
    }

    private var touchingListener: CollapseListener? = null

    fun setOnTouchingListener(listener: CollapseListener?) {
        touchingListener = listener
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下时的坐标
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                //计算横向和纵向滑动的距离（绝对值）
                // 横向移动大于纵向移动时禁止父控件拦截触摸事件，否则允许
                parent.requestDisallowInterceptTouchEvent(
                    abs(e.x - downX) > abs(
                        e.y - downY
                    )
                )
            }
        }
        // The result from super is returned unchanged, so RecyclerView still detects and starts
        // its own horizontal scroll.
        return super.onInterceptTouchEvent(e)
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only DOWN, UP and CANCEL are reported, so the listener sees true once per gesture and
        // false at its end; other actions pass through silently.
        touchingListener?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    it.onTouching(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    it.onTouching(false)
                }
                else -> {
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
