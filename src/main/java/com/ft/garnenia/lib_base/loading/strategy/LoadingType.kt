/*
 * Loading modes with integer codes: NORMAL is 0, SILENT is 1.
 */
package com.ft.garnenia.lib_base.loading.strategy

enum class LoadingType(val code: Int) {
    NORMAL(0),
    SILENT(1)
}
