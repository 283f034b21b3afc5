/*
 * Makes the attach callback a no-op, so subclasses only implement onViewDetachedFromWindow.
 */
package com.ft.garnenia.lib_base.ext

import android.view.View

abstract class SimpleOnAttachStateChangeListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        //Empty
    }
}
