/*
 * Styles a text view as a bold title with a fixed color, a large font and equal padding on every
 * side. It also offers setters for the text, the size in dp and an optional click action.
 */
package kqiu.android.widget.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import h.c.a.g_2

import garnenia.winpowerdata.R

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_large))
        setTypeface(Typeface.DEFAULT_BOLD)
        g_2.a(context, R.dimen.spacing_small).also {
            setPadding(it, it, it, it)
        }
        setTextColor(Color.parseColor("#141f33"))
    }

    fun setTitle(title: CharSequence) {
        text = title
    }

    fun setSize(dp: Int = 16) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, g_2.b(context, dp).toFloat())
    }

    fun setClickAction(action: ((View) -> Unit)?) {
        setOnClickListener(action)
        // A non-null action adds an arrow at the end. Null clears both the click listener and the
        // arrow, because resource id 0 means no drawable.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, action?.let { R.drawable.vector_arrow_right_black_20dp } ?: 0, 0)
    }

    /**
     * Goes back to setSize's default of 16, not to the font_large dimension set in init.
     */
    fun resetSize() = setSize()

}
