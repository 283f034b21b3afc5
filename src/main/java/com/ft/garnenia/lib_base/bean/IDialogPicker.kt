/*
 * Contract for picker dialog items: a mutable selection flag plus display text.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:某个对话框选择器中，可以被选中或者取消的Item的规则
 */
interface IDialogPicker {
    var isSelect: Boolean
    val content: String
}
