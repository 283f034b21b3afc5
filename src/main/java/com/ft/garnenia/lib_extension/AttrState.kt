package com.ft.garnenia.lib_extension

/**
 * 控件状态与对应的 android 状态属性，用于 createColorStateList / createStateListDrawable
 */
enum class AttrState(val stateAttr: Int) {
    Select(android.R.attr.state_selected),
    Enable(android.R.attr.state_enabled);

    val attr: Int get() = stateAttr
}
