/*
 * Gives an app bar a behavior that cancels the base behavior's pending fling before it handles a
 * new nested pre-fling. The pending runnable is read through reflection from a private field of an
 * ancestor class. When that read fails, nothing is cancelled and the normal fling handling still
 * runs.
 */
package com.ft.garnenia.module_match.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FixedFlingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * Builds a new behavior object on every call, so no fling state carries over from one returned
     * instance to another.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return FixedFlingBehavior()
    }

    private class FixedFlingBehavior : AppBarLayout.BaseBehavior<AppBarLayout>() {

        override fun onNestedPreFling(
            coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
            target: View, velocityX: Float, velocityY: Float
        ): Boolean {
            // Cancellation must happen before super runs, so the old fling is stopped before any
            // new fling starts.
            removeFlingCallbacks(child)
            return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        }

        private fun removeFlingCallbacks(appBarLayout: AppBarLayout) {
            val flingRunnable = flingRunnable
            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable)
            }
        }

        /**
         * Any reflection failure, such as a renamed field, gives null instead of throwing.
         */
        private val flingRunnable: Runnable?
            get() {
                return try {
                    // flingRunnable 定义在父类的父类中
                    val flingRunnableField = FixedFlingBehavior::class.java.superclass.superclass
                        .getDeclaredField("flingRunnable")
                    flingRunnableField.isAccessible = true
                    // Reads the field from this behavior instance, so it only finds a fling that
                    // this behavior started.
                    val value = flingRunnableField[this]
                    value as? Runnable
                } catch (e: Throwable) {
                    null
                }
            }
    }
}
