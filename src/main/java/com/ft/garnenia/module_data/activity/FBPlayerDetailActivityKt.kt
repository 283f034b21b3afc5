/*
 * Turns a whole-euro Long into a localized market value label. A scale is chosen by size, and the
 * scaled number is passed to a language template.
 */
package com.ft.garnenia.module_data.activity

import com.jalrevik.lib_multilanguage.provider.MLang
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 格式化市场价值
 */
internal fun Long.formatMarketValue(): String {
    // FLOOR with at most two decimals truncates. For example, 123456789 moved 8 places is
    // 1.23456789 and prints "1.23", while 15000 moved 4 places prints "1.5".
    val df = DecimalFormat("0.##").apply {
        roundingMode = RoundingMode.FLOOR
    }
    return buildString {
        when {
            // The Long is compared with Float literals. Amounts below 10000 skip scaling and pass
            // their plain digits.
            this@formatMarketValue >= 100000000f -> append(
                MLang.getDynamicString(
                    "billion_euros",
                    df.format(BigDecimal.valueOf(this@formatMarketValue).movePointLeft(8)),
                    0
                )
            )
            this@formatMarketValue >= 10000f -> append(
                MLang.getDynamicString(
                    "10000_Euros",
                    df.format(BigDecimal.valueOf(this@formatMarketValue).movePointLeft(4)),
                    0
                )
            )
            else -> append(MLang.getDynamicString("Europe", this@formatMarketValue.toString(), 0))
        }
    }
}
