/*
 * A centered dialog with a title, a plain or styled body, and a confirm button with an optional
 * cancel button. Skin colors are applied when it is built. The constructor inflates the binding,
 * sets it as the content, sizes the window, then sets up the views once. Each button runs its
 * callback and then dismisses the dialog. updateContent swaps the body text later and shows the
 * dialog again.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.DialogLiveBaseBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf

open class LiveBaseDialog(context: Context,
                          var title: String,
                          var content: String = "",
                          var spannableContent: SpannableStringBuilder? = null,
                          var cancelText: String,
                          var confirmText: String,
                          var onCancelCall: () -> Unit = {},
                          var onConfirmCall: () -> Unit = {},
                          var confirmColor: Int = -1) : BaseDialog(context) {
    @JvmField
    var context: Context = context

    // This initializer runs before the init block, so the binding already exists when initView
    // reads it.
    val binding = DialogLiveBaseBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 0.8f)
        // Touches outside the window do not close the dialog; the buttons do.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.tvTitle.applyTextColor(KBColor.title)
        if (content.isNotEmpty()) {
            binding.tvContent.applyTextColor(KBColor.subtitle)
            binding.tvContent.text = content
        }
        // The styled text is set after the plain text, so it wins when both are given. For
        // example, content "a" and spannableContent "b" shows "b".
        if(spannableContent.isNullOrEmpty().not()){
            binding.tvContent.text = spannableContent
        }
        binding.tvTitle.text = title
        binding.tvRefuse.text = cancelText
        binding.tvConfirm.text = confirmText
        // An empty cancelText hides both the cancel button and its divider, which leaves a single
        // confirm button.
        binding.tvRefuse.setVisibleIf(cancelText.isNotEmpty())
        binding.divider.setVisibleIf(cancelText.isNotEmpty())

        binding.divider1.applyBackgroundColor(KBColor.border)
        binding.divider.applyBackgroundColor(KBColor.border)
        binding.tvRefuse.applyTextColor(KBColor.subtitle)

        // -1 means "no custom color". Opaque white also equals -1 as a color int, so passing it
        // falls back to the warn color.
        if (confirmColor != -1) {
            binding.tvConfirm.setTextColor(confirmColor)
        } else {
            binding.tvConfirm.applyTextColor(KBColor.warn)
        }
        binding.tvRefuse.onDefaultClick {
            onCancelCall()
            dismiss()
        }
        binding.tvConfirm.onDefaultClick {
            onConfirmCall()
            dismiss()
        }
    }

    // A non-null styled text wins here even when it is empty. The constructor's properties are not
    // updated.
    fun updateContent(content: String = "", spannableContent: SpannableStringBuilder? = null) {
        if(spannableContent != null){
            binding.tvContent.text = spannableContent
        }else{
            binding.tvContent.text = content
        }
        show()
    }
}
