/*
 * Subclasses AppBarLayout so that CoordinatorLayout gets a custom behavior. Touch interception
 * runs as usual, but a cancel event at (0,0) with no meta keys also stops any fling that the
 * behavior's scroller is still running.
 */
package com.ft.garnenia.lib_widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CstAppbarLayout : com.google.android.material.appbar.AppBarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    /**
     * Each call builds a new behavior object, so no state kept in it is shared between calls.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return object : BaseBehavior<AppBarLayout>() {
            override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
                // The parent result is computed first and returned unchanged, so the abort below
                // only adds a side effect and never alters interception.
                val superResult = super.onInterceptTouchEvent(parent, child, ev)
                if (ev.action == MotionEvent.ACTION_CANCEL && ev.x == 0F && ev.y == 0F && ev.metaState == 0) {
                    // Stop the fling animation of the header behavior's private scroller
                    val scroller = javaClass.superclass?.superclass?.getDeclaredField("scroller")?.apply { isAccessible = true }?.get(this)
                    // Nothing happens if the reflected value is not an OverScroller or its
                    // animation has already finished.
                    if (scroller is OverScroller && !scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
                return superResult
            }
        }
    }
}
