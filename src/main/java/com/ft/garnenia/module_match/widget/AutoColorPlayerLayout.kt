/*
 * Shows its lightColor background while a child has been added, and turns transparent once all
 * children are removed.
 */
package com.ft.garnenia.module_match.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class AutoColorPlayerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when setIsLight runs, so changing it does not repaint the view.
     */
    var lightColor: Int = Color.BLACK

    /**
     * Only this single-argument overload repaints; addView calls that pass an index or layout
     * params leave the background unchanged.
     */
    override fun addView(child: View?) {
        super.addView(child)
        setIsLight(true)
    }

    override fun removeAllViews() {
        super.removeAllViews()
        setIsLight(false)
    }

    fun setIsLight(isLight: Boolean) {
        setBackgroundColor(if (isLight) lightColor else Color.TRANSPARENT)
    }
}
