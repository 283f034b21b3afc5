/*
 * Adapts a no-argument callback into a view listener, ignoring the view, even when null.
 */
package com.ft.garnenia.test

import android.view.View

internal class ButtonClickAdapter(private val onClick: () -> Unit) : (View?) -> Unit {
    override fun invoke(view: View?) {
        onClick()
    }
}
