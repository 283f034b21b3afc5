package com.ft.garnenia.lib_base.widget.text

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher 的空实现，只覆写需要的回调
 */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
