/*
 * Shows a centered error label with a network-error icon, built in code, and lets a caller attach
 * a retry click to it.
 */
package kqiu.android.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import common.ui.util.DensityUtils
import garnenia.winpowerdata.R
import app.android.helper.setIcon

class ErrorDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val textView = AppCompatTextView(context).apply {
            setIcon(top = R.drawable.ic_error_network)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.a(context, R.color.text_gray))
            compoundDrawablePadding = DensityUtils.dip(this.context, 16)
        }

        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            })
    }


    /**
     * The label is the only child added in init, so index 0 is that label. A null listener removes
     * the retry handler. Adding another child ahead of it would send the listener to that child.
     */
    fun setRetryListener(listener: View.OnClickListener?) {
        getChildAt(0).setOnClickListener(listener)
    }
}
