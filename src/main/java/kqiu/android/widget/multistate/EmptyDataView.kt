/*
 * Shows an empty-state label, built in code rather than inflated, with an icon above centered
 * text. setIcon changes that icon later through the same helper used in init.
 */
package kqiu.android.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import common.ui.util.DensityUtils
import garnenia.winpowerdata.R
import app.android.helper.setIcon

class EmptyDataView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val textView: AppCompatTextView

    init {
        textView = AppCompatTextView(context).apply {
            setIcon(top = R.drawable.ic_empty_data)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.a(context, R.color.text_gray))
            // 16dp gap between the icon and the text.
            compoundDrawablePadding = DensityUtils.dip(this.context, 16)
        }

        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            // The 48dp bottom margin lifts the label a little above the frame's true center.
            bottomMargin = DensityUtils.dip(context, 48)
        })
    }

    /**
     * With no argument, the icon goes back to the default empty-data drawable used in init.
     */
    @JvmOverloads
    fun setIcon(@DrawableRes drawable: Int = R.drawable.ic_empty_data) {
        textView.setIcon(top = drawable)
    }
}
