/*
 * Picker entry whose content is desc; isSelect is mutable and starts false.
 */
package com.ft.garnenia.lib_base.bean

/**
 * 选择器中的一项：显示 desc，选中后回传 code
 */
data class DialogPicker<T>(
    val desc: String,
    val code: T,
    override var isSelect: Boolean = false,
) : IDialogPicker {
    override val content: String get() = desc
}
