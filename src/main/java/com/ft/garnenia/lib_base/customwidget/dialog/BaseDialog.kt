/*
 * Dialog base class that applies a common style by default, can be dismissed only when showing,
 * and sizes and places its window as fractions of the screen. setWindowAttr writes gravity, size
 * and margin into the window's layout params and turns off cancelling. dismiss is overridden so
 * that every dismissal, including the one from dismissIfShowing, first hides the soft keyboard if
 * an EditText has focus.
 */
package com.ft.garnenia.lib_base.customwidget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StyleRes
import com.ft.garnenia.lib_base.R

/**
 * Description: 对话框基类
 */
open class BaseDialog : Dialog, View.OnClickListener {

    constructor(context: Context) : super(context, R.style.CommonDialogStyle)

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    /**
     * 正在显示时关闭对话框
     */
    fun dismissIfShowing() {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Delegates with the defaults: height wraps content and the vertical margin is zero.
     */
    fun setWindowAttributes(gravity: Int, widthPercentage: Float) = setWindowAttr(gravity, widthPercentage)

    /**
     * 设置Dialog在窗口的位置
     */
    fun setWindowAttr(gravity: Int, perWidth: Float, preHeight: Float = -1f, verticalMargin: Float = 0f) {
        val params: WindowManager.LayoutParams = window!!.attributes
        params.gravity = gravity
        // Width is a fraction of the screen width, for example 0.8 on a 1080px screen gives 864px.
        params.width = (perWidth * context.resources.displayMetrics.widthPixels).toInt()
        params.verticalMargin = verticalMargin
        // -1f is a marker for WRAP_CONTENT (-2) and 1f for MATCH_PARENT (-1). Any other value is a
        // fraction of the screen height, for example 0.5 on 2000px gives 1000px.
        if (preHeight == -1f) {
            params.height = -2
        } else if (preHeight == 1f) {
            params.height = -1
        } else {
            params.height = (context.resources.displayMetrics.heightPixels * preHeight).toInt()
        }

        // Only bottom-aligned dialogs get the slide-in window animation.
        if (gravity == Gravity.BOTTOM) {
            window!!.setWindowAnimations(R.style.Widget_Dialog_Anim_BottomIn)
        }
        window!!.setNavigationBarColor(Color.parseColor("#ffffff"))
        // Writing the params back is what applies the gravity and size changes.
        window!!.attributes = params

        // 不允许点击外部dismiss
        setCancelable(false)
    }

    /**
     * 关闭前收起软键盘
     */
    override fun dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused view's window token is
        // still attached.
        val focus = currentFocus
        if (focus is EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * Empty by default, so subclasses override it to handle clicks.
     */
    override fun onClick(v: View) {
    }
}
