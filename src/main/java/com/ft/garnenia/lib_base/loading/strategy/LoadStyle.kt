/*
 * Loading display styles, each carrying an integer code.
 */
package com.ft.garnenia.lib_base.loading.strategy

enum class LoadStyle(val code: Int) {

    DEFAULT(0),
    // LOADING 直接覆盖内容
    LOADING_COVER_CONTENT(1),

}
