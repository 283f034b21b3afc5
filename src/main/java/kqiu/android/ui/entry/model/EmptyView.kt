/*
 * Builds a centered empty-state placeholder: one gray text view, with a drawable above its text,
 * placed in the middle of this frame. All setup runs in the constructor.
 */
package kqiu.android.ui.entry.model

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import h.c.a.b
import garnenia.winpowerdata.R
import app.android.helper.setCompoundDrawables

internal class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val emptyTextView = AppCompatTextView(context).also { ev ->
            ev.setCompoundDrawables(drawableTop = R.drawable.ic_empty_data)
            ev.gravity = Gravity.CENTER
            ev.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
            ev.compoundDrawablePadding = ev.context.b(16)
        }
        // Wrap-content size with centered gravity keeps the text view in the middle at any frame
        // size. The bottom margin lifts it above true center.
        addView(emptyTextView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
            it.bottomMargin = context.b(24)
        })
    }
}
