/*
 * Adds a tap-to-clear icon at the end of an edit text. A text watcher and a focus listener both
 * call updateClearIcon. That method shows the icon in the end compound-drawable slot only while
 * the view has focus and holds text, and keeps the other three slots as they are. onTouchEvent
 * treats an ACTION_UP inside the icon's strip as a clear and consumes it, while every other event
 * gets normal edit-text handling.
 */
package com.ft.garnenia.lib_widget.textview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ft.garnenia.lib_widget.R

/**
 * 带清除按钮的输入框：获得焦点且有内容时在末尾显示清除图标，点击清空
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws with the drawable's existing
     * bounds, and onTouchEvent reads the icon width from them.
     */
    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.iv_clear_edit)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    private fun isClearIconShown(): Boolean = hasFocus() && !text.isNullOrEmpty()

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (isClearIconShown()) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        // The hit strip is measured from the end edge, which is the left side in RTL; e.g. width
        // 300, paddingEnd 10 and icon 24 accept x >= 266 in LTR, or x <= 34 in RTL.
        if (event.action == MotionEvent.ACTION_UP && icon != null && isClearIconShown() &&
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
