/*
 * Holds one optional callback for each of the three text-change events, left null until set, so a
 * caller assigns only the ones it needs. The set...NonNull methods take a non-null lambda and
 * store it in the matching property.
 */
package com.ft.garnenia.lib_base.ext

import android.text.Editable

class TextWatcherImp {
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null

    fun setOnTextChangedNonNull(action: (CharSequence?, Int, Int, Int) -> Unit) {
        this.onTextChanged = action
    }

    fun setBeforeTextChangedNonNull(action: (CharSequence?, Int, Int, Int) -> Unit) {
        this.beforeTextChanged = action
    }

    fun setAfterTextChangedNonNull(action: (Editable?) -> Unit) {
        this.afterTextChanged = action
    }
}
