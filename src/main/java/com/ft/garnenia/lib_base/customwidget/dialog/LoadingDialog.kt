/*
 * Loading dialog that cannot be closed by tapping outside. It sets an optional tip and shows
 * itself in one call.
 */
package com.ft.garnenia.lib_base.customwidget.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ft.garnenia.lib_base.databinding.WidgetDialogLoadingBinding
import com.ft.garnenia.lib_base.ext.setVisibleIf

/**
 * Description: 对话框
 */
class LoadingDialog(context: Context) : BaseDialog(context) {

    val binding: WidgetDialogLoadingBinding = WidgetDialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 显示对话框
     */
    fun showWithTip(tip: String = "") {
        binding.tvTip.text = tip
        // An empty tip, which is the default, hides the label, so showWithTip() shows the dialog
        // without text.
        binding.tvTip.setVisibleIf(tip.isNotEmpty())
        show()
    }
}
