/*
 * Spacer row data: an optional background color and a pixel height that defaults to 8 dp.
 */
package com.ft.garnenia.lib_base.adapter.common.bean

import com.ft.garnenia.lib_base.ext.dpToPx

data class DefaultRVSpace(
    val color: Int?,
    val height: Int = dpToPx(8)
)
