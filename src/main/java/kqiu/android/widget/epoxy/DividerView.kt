/*
 * Adds nothing to View and serves only as a distinct type to place and style.
 */
package kqiu.android.widget.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
}
