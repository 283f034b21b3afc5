/*
 * Dialog that inflates the given layout when it is constructed and can dismiss itself when a touch
 * lands outside a registered content view. Dialog.onTouchEvent only sees touches that no view
 * consumed, so the bounds check runs for unhandled taps.
 */
package com.ft.garnenia.lib_base.customwidget.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.ft.garnenia.lib_base.R

/**
 * res has no default and comes after theme, so Kotlin callers must pass res by name to keep the
 * default theme.
 */
class BaseDialog2 @JvmOverloads constructor(
        context: Context,
        theme: Int = R.style.BaseDialog,
        res: Int
) : Dialog(context, theme) {

    val layoutRes = res
    private var rootView: View? = null

    init {
        this.setContentView(res)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position plus its measured size,
     * and both edges count as inside. For example, left 100 and width 200 accept x from 100 to
     * 300.
     */
    private fun isTouchInside(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (y in top.toFloat()..bottom.toFloat() && x in left.toFloat()..right.toFloat()) {
            return true
        }
        return false
    }

    /**
     * 设置内容区域，触摸在其外部时关闭对话框
     */
    fun setRootView(rootView: View) {
        this.rootView = rootView
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no root view set, touches never dismiss. The event is always passed on to super.
        if (rootView != null &&
                !isTouchInside(rootView!!, event.rawX, event.rawY)) {
            dismiss()
        }
        return super.onTouchEvent(event)
    }
}
