/*
 * Builds a bold, padded text row for a single cast receiver, with the theme's selectable
 * background for touch feedback; its two setters take the click action and the displayed name.
 */
package kqiu.android.ui.cast

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import common.android.ext.dpToPx
import garnenia.winpowerdata.R

class CastDeviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // getDimension returns pixels, hence the PX unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_normal))
        typeface = Typeface.DEFAULT_BOLD

        val padding = context.dpToPx(R.dimen.spacing_normal)
        setPadding(padding, padding, padding, padding)

        val typedValue = TypedValue()

        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        // A zero resource id means the attribute resolved to no resource, so the default
        // background is kept.
        if (typedValue.resourceId != 0) {
            setBackgroundResource(typedValue.resourceId)
        }
    }

    fun setOnClickAction(action: ((view: View) -> Unit)?) {
        setOnClickListener(action)
    }

    fun setDeviceName(name: CharSequence) {
        text = name
    }
}
