/*
 * Hosts a horizontal row of tabs inflated from a layout and moves the selection between them. Each
 * child gets a click handler that passes its index and current selected state to the registered
 * listener, and only a true answer selects that tab and clears every other child. With no listener
 * set, clicks never change the selection, and the first child starts selected.
 */
package kqiu.android.widget.bottombar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import h.c.a.g_2

import garnenia.winpowerdata.R

class BottomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    interface OnTabItemSelectedListener {
        fun shouldSelectTab(index: Int, select: Boolean) : Boolean
    }

    private class FunctionTabListener(
        private val listener: (Int, Boolean) -> Boolean
    ) : OnTabItemSelectedListener {
        override fun shouldSelectTab(index: Int, select: Boolean): Boolean {
            return listener.invoke(index, select)
        }
    }

    private var listener: OnTabItemSelectedListener? = null

    init {
        inflate(context, R.layout.layout_bottom_navigation, this)

        orientation = HORIZONTAL

        // Expects the inflated layout to give at least one child, because getChildAt(0) returns
        // null otherwise and this line throws.
        val selectedTab = getChildAt(0)
        selectedTab.isSelected = true

        for (i in 0 until childCount) {
            // The loop variable is captured fresh on each pass, so every handler reports its own
            // tab index.
            getChildAt(i).setOnClickListener {
                // A null listener makes this comparison false, so the click is ignored.
                if (
                    listener?.shouldSelectTab(i, it.isSelected) == true
                ) {
                    setCurrentTabSelected(i)
                }
            }
        }

        background = ColorDrawable(Color.WHITE)

        ViewCompat.a(this, g_2.b(context, 8).toFloat())
    }

    /**
     * Clearing the other children first means a tab that is selected again simply stays selected.
     */
    private fun setCurrentTabSelected(index: Int) {
        (0 until childCount).filter { it != index }.forEach {
          getChildAt(it).isSelected = false
        }

        val selectedTab = getChildAt(index)
        selectedTab.isSelected = true
    }

    private fun setOnTabItemSelectedListener(tabListener: OnTabItemSelectedListener) {
        this.listener = tabListener
    }

    /**
     * A new call replaces any earlier listener, since only one is stored.
     */
    fun setOnTabItemSelectedListener(listener: (index: Int, select: Boolean) -> Boolean) {
        setOnTabItemSelectedListener(FunctionTabListener(listener))
    }

}
