/*
 * Builds a centered confirmation dialog from a view-binding layout, with caller-supplied
 * description text and cancel and confirm buttons. The constructor inflates the binding, sets it
 * as the content and calls refreshView, which fills in text, colors and click handlers.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.DialogConsultUnattendedTimeBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick

class ConsultUnattendedTimeDialog(
    context: Context, var content: String = "", var confirm: () -> Unit
) : BaseDialog(context) {

    private val binding = DialogConsultUnattendedTimeBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 0.8f)
        // Tapping outside the dialog does not close it, but setCancelable(true) still lets the
        // back key cancel it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        refreshView()
    }

    /**
     * Reads content at the moment it is called, so assigning content later changes nothing on
     * screen until refreshView runs again.
     */
    fun refreshView() {
        // These hex literals are above Int range, so Kotlin types them as Long. toInt() turns them
        // into the signed ARGB ints that setTextColor expects.
        binding.tvTitle.setTextColor(0xff24262a.toInt())
        binding.tvSure.setTextColor(KBColor.primary.getSkinColor())
        binding.tvDesc.setTextColor(0xff8a8f9d.toInt())
        binding.tvCancel.setTextColor(0xff8a8f9d.toInt())
        binding.tvDesc.text = content
        binding.tvCancel.onDefaultClick {
            dismiss()
        }
        // confirm runs before dismiss, while the cancel button only dismisses and calls nothing.
        binding.tvSure.onDefaultClick {
            confirm()
            dismiss()
        }
    }
}
