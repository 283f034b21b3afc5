/*
 * Fixes a grid at four columns and refuses scrolling on both axes, leaving every scroll gesture to
 * the enclosing list.
 */
package com.ft.garnenia.module_home.binder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollGridLayoutManager(context: Context) : GridLayoutManager(context, 4) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
