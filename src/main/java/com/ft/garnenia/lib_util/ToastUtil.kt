/*
 * Wraps the Toaster library. Each method builds ToastParams with the text, a CustomToastStyle made
 * from one of this module's toast layouts, and a duration, then hands them to Toaster.show.
 * Toaster has to be initialized first, which initToaster does at startup. The methods differ in
 * layout, in whether they center with an offset, and in the optional delay that only showSuccess
 * has.
 */
package com.ft.garnenia.lib_util

import android.view.Gravity
import android.widget.Toast
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle

object ToastUtil {

    fun showError(
        msg: String,
        duration: Int = Toast.LENGTH_SHORT,
        offset: IntArray = intArrayOf(0, 0),
    ) {
        // offset holds x then y. An array with fewer than two elements throws
        // ArrayIndexOutOfBoundsException.
        val params = ToastParams().apply {
            text = msg
            style = CustomToastStyle(
                R.layout.toast_error,
                Gravity.CENTER,
                offset[0],
                offset[1]
            )
            this.duration = duration
        }
        Toaster.show(params)
    }


    fun showNormal(msg: String, duration: Int = Toast.LENGTH_SHORT, offset: IntArray = intArrayOf(0, 0)) {
        val params = ToastParams().apply {
            text = msg
            style =
                CustomToastStyle(
                    R.layout.toast_normal,
                    Gravity.CENTER,
                    offset[0],
                    offset[1]
                )
            this.duration = duration
        }
        Toaster.show(params)
    }

    fun showSuccess(
        msg: String,
        duration: Int = Toast.LENGTH_SHORT,
        delayed: Long = 0L,
        offset: IntArray = intArrayOf(0, 0)
    ) {
        val params = ToastParams().apply {
            text = msg
            style =
                CustomToastStyle(
                    R.layout.toast_success,
                    Gravity.CENTER,
                    offset[0],
                    offset[1]
                )
            this.duration = duration
            // A delay of zero or less leaves delayMillis at the ToastParams default.
            if (delayed > 0) {
                delayMillis = delayed
            }
        }
        Toaster.show(params)
    }

    fun showWarning(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        val params = ToastParams().apply {
            text = msg
            // Only the layout is passed, so gravity and offsets are whatever the style's
            // one-argument constructor sets. Callers cannot move a warning toast.
            style =
                CustomToastStyle(R.layout.toast_warning)
            this.duration = duration
        }
        Toaster.show(params)
    }

    fun show(msg: String) = showNormal(msg)

    fun showToast(msg: String) = showNormal(msg)

    fun showInfo(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        val params = ToastParams().apply {
            text = msg
            // Always centered, with no offset parameter.
            style = CustomToastStyle(R.layout.toast_info, Gravity.CENTER, 0, 0)
            this.duration = duration
        }
        Toaster.show(params)
    }
}
