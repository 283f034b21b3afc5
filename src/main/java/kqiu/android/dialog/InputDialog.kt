/*
 * Shows a single-line input bar docked at the bottom of the screen, with the soft keyboard forced
 * open. Text is sent either by tapping tvSend or by the keyboard's send action; both paths go
 * through the same click handler. Blank text only shows a toast. Other text goes through the h_2.a
 * chain: its value callback hands the text to sendListener, its error callback shows a toast, and
 * the action block clears the field, hides the keyboard and dismisses. setSendListener must be
 * called before sending, or the text is dropped.
 */
package kqiu.android.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import d.b.h_2
import h.c.a.g_2
import garnenia.winpowerdata.R
import app.android.helper.KeyboardUtils
import app.android.helper.ToastHelper

class InputDialog : AppCompatDialogFragment() {

    interface OnSendListener {
        fun onSend(text: String)
    }

    companion object {
        fun create(): InputDialog {
            return InputDialog()
        }
    }

    private var sendListener: OnSendListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The bar fills the full width, and its height is whatever g_2.b returns for this
            // context and 46.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, g_2.b(it.context, 46))
            // Asks for the keyboard to be shown as soon as the window appears, so the user can
            // type at once.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_input, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSendListener(listener: OnSendListener): InputDialog {
        this.sendListener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus goes to the field so that the forced keyboard types into it.
        this.requireView().findViewById<EditText>(R.id.etContent).requestFocus()
        // The handler returns true for every action, so all IME actions are consumed. Only the
        // send action does anything, and it reuses the send button's handler through performClick.
        this.requireView().findViewById<EditText>(R.id.etContent).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val tvSend = this.requireView().findViewById<TextView>(R.id.tvSend)
                tvSend.performClick()
            }
            true
        }
        this.requireView().findViewById<TextView>(R.id.tvSend).setOnClickListener {
            val etInput = this.requireView().findViewById<EditText>(R.id.etContent)
            val content = etInput.text.toString()
            // Whitespace-only input such as "   " counts as blank, so it shows the toast and
            // nothing is sent.
            if (content.isBlank()) {
                ToastHelper.show(this, "内容不能为空")
            } else {
                // The text enters the h_2.a chain. Each of the later stages receives one of the
                // callbacks written below.
                h_2.a(content)
                    .b(d.b.z.b_2.b())
                    .a(d.b.q.c.a_2.a())
                    .a(d.b.t.a_2 {
                        // The field is looked up again here, so this block does not rely on the
                        // etInput captured outside it.
                        val etInput = this.requireView().findViewById<EditText>(R.id.etContent)
                        etInput.text.clear()
                        KeyboardUtils.hideKeyboard(etInput)
                        dismiss()
                    })
                    .a(d.b.t.e_2<String> {
                        // If no listener has been set, the text is discarded with no error.
                        sendListener?.onSend(it)
                    }, d.b.t.e_2<Throwable> {
                        ToastHelper.show(this, "发送失败, 请稍后重试")
                    })
            }
        }
    }


}
