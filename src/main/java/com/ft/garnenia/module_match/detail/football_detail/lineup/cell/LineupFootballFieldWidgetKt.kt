/*
 * Turns a Long amount into a localized short string: above 100 million it is divided by 10^8,
 * above 10 thousand by 10^4, both floored to at most two decimals, otherwise printed as is; suffix
 * is then appended.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.jalrevik.lib_multilanguage.provider.MLang
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Long.formatWithUnit(suffix: String = ""): String {
    val sb = StringBuilder()
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.FLOOR
    when {
        this > 100_000_000f -> { // > 100 million
            val result = BigDecimal.valueOf(this).movePointLeft(8)
            sb.append(MLang.getDynamicString("billion_euros","${df.format(result)}"))
        }

        this > 10_000f -> { // > 10 thousand
            // For example, 123456 becomes 12.3456, which is floored to "12.34" and passed to the
            // 10000_Euros string.
            val result = BigDecimal.valueOf(this).movePointLeft(4)
            sb.append(MLang.getDynamicString("10000_Euros","${df.format(result)}"))
        }

        else -> {
            sb.append(this)
        }
    }
    return sb.append(suffix).toString()
}
