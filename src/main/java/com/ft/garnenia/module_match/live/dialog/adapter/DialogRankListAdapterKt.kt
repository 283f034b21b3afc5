/*
 * Shortens rank scores above 10000 to tens of thousands with one decimal and a "w" suffix, so
 * 12345 gives 1.2w, while 10000 itself stays as it is.
 */
@file:JvmName("DialogRankListAdapterKt")

package com.ft.garnenia.module_match.live.dialog.adapter

import java.util.Locale

internal fun Int.formatScore(): String {
    if (this > 10000) { //大于1w
        // Locale.ENGLISH keeps a dot as the decimal separator.
        return String.format(Locale.ENGLISH, "%.1fw", this / 10000.0)
    }
    return this.toString()
}
