/*
 * Keeps the latest window insets, whether they arrive as a Rect through fitSystemWindows or as
 * WindowInsets through onApplyWindowInsets, and asks for a new layout only when the value changes.
 * Each measure pass first hands the stored WindowInsets to every child that is not GONE, then lets
 * ConstraintLayout measure. In this way every child receives the same insets directly from this
 * layout.
 */
package com.ft.garnenia.lib_base.customwidget.framelayout

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat

/**
 * Keeps the latest window insets and re-dispatches them to every visible child on each measure pass.
 */
class WindowInsetsConstraintLayout : ConstraintLayout {
    /**
     * Holds either a copied Rect or the last WindowInsets object, whichever arrived last, and is
     * null until the first callback.
     */
    private var insets: Any? = null

    /**
     * The context is forced non-null, so passing null throws.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    )


    override fun fitSystemWindows(insets: Rect): Boolean {
        if (!ObjectsCompat.equals(this.insets, insets)) {
            if (this.insets == null) {
                // Stores a copy, so later changes to the caller's Rect do not change the stored
                // value.
                this.insets = Rect(insets)
            } else {
                (this.insets as Rect).set(insets)
            }
            requestLayout()
        }
        // Returning true reports the insets as handled by this view.
        return true
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!ObjectsCompat.equals(this.insets, insets)) {
            this.insets = insets
            requestLayout() //onMeasure=>onLayout=>draw
        }
        // The caller gets a copy with the system-window part consumed, while the unconsumed object
        // stays stored for re-dispatch.
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (insets != null) {
            val insets = this.insets as WindowInsets
            val count = childCount
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (child.visibility != GONE) {     // keep safe, avoid wrong edge
                    // This runs before super.onMeasure, so each child has its insets before it is
                    // measured.
                    child.dispatchApplyWindowInsets(insets)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
