/*
 * Records the latest window insets from either inset callback and requests a layout only when they
 * change. On each measure pass, the stored value is re-sent to every non-GONE child before
 * FrameLayout measures, but only when it is a WindowInsets object. Children therefore get the
 * insets from this layout directly.
 */
package com.ft.garnenia.lib_base.customwidget.framelayout

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.util.ObjectsCompat

/**
 * Keeps the latest window insets and re-dispatches them to every visible child on each measure pass.
 */
class WindowInsetsFrameLayout : FrameLayout {
    /**
     * Null until the first callback, then a copied Rect or the latest WindowInsets.
     */
    private var insets: Any? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    )


    /**
     * A change triggers a new layout, and returning true marks the insets as handled.
     */
    override fun fitSystemWindows(insets: Rect): Boolean {
        if (!ObjectsCompat.equals(this.insets, insets)) {
            if (this.insets == null) {
                // Copies the Rect so later changes by the caller do not affect the stored value.
                this.insets = Rect(insets)
            } else {
                (this.insets as Rect).set(insets)
            }
            requestLayout()
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!ObjectsCompat.equals(this.insets, insets)) {
            this.insets = insets
            requestLayout()//onMeasure=>onLayout=>draw
        }
        // The stored object stays unconsumed for re-dispatch, while the returned copy has its
        // system-window insets consumed.
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A local copy lets the smart cast to WindowInsets hold through the loop.
        val insets = this.insets
        // A Rect stored by fitSystemWindows is skipped here, and only WindowInsets are dispatched.
        if (insets is WindowInsets) {
            val count = childCount
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {     // keep safe, avoid wrong edge
                    child.dispatchApplyWindowInsets(insets)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
