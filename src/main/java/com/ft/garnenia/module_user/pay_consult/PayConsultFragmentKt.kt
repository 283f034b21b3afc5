package com.ft.garnenia.module_user.pay_consult

/**
 * Divides this value by [divisor]; returns 0 when either value is null or the divisor is zero.
 */
infix fun Double?.safeDivide(divisor: Double?): Double {
    // Avoids Infinity and NaN, so 5.0 divided by 0.0 returns 0.0.
    if (this == null || divisor == null || divisor == 0.0) {
        return 0.0
    } else {
        return this / divisor
    }
}
