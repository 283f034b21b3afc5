/*
 * Bold, large, padded text used as a section heading, optionally clickable. When a click action is
 * set, it also shows a right arrow, and passing null removes both.
 */
package kqiu.android.ui.match.models.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import h.c.a.DensityUtils
import garnenia.winpowerdata.R

/** 标题。 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_large))
        setTypeface(Typeface.DEFAULT_BOLD)
        val padding = DensityUtils.getDimensionPixelSize(context, R.dimen.spacing_small)
        setPadding(padding, padding, padding, padding)
    }

    fun setOnClickAction(action: ((View) -> Unit)?) {
        setOnClickListener(action)
        // A resource id of 0 clears the end drawable, so the arrow appears only while a click
        // action is set.
        val drawableId = if (action == null) 0 else R.drawable.vector_arrow_right_black_20dp
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
    }

    fun setSize(dp: Int) {
        // The dp value is converted to pixels first, because the size is applied in pixel units.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(context, dp).toFloat())
    }

    fun setTitle(title: CharSequence) = setText(title)
}
