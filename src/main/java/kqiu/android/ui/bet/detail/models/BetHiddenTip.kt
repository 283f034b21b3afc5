/*
 * A centred text view styled for tips, with a fixed colour, 16sp text and 8dp of top and bottom
 * padding set in code.
 */
package kqiu.android.ui.bet.detail.models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import lib.ui.dimension.DensityUtils

class BetHiddenTip @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FFCF9115"))
        textSize = 16f
        val vPadding = DensityUtils.dpToPx(context, 8)
        // Left and right padding keep their values from attributes or style; only the vertical
        // padding is replaced.
        setPadding(paddingLeft, vPadding, paddingRight, vPadding)
    }

    fun setTipText(text: CharSequence) {
        setText(text)
    }
}
