/*
 * Int helpers for display: capped counts, callbacks that run only on nonzero values, and localized
 * weekday names looked up through MLang.
 */
package com.ft.garnenia.lib_base.ext.adapter

import com.jalrevik.lib_multilanguage.provider.MLang

fun Int?.formatWithMax(max: Int = 99, suffix: String = "+", min: Int = 0): String {
    return this?.let {
        // With the defaults, 120 gives "99+", -3 gives "0" and 42 gives "42"; a null receiver
        // gives an empty string.
        if (it > max) "$max$suffix" else kotlin.math.max(it, min).toString()
    } ?: ""
}

fun Int.checkZero(call: (Int) -> Unit = {}){
    if (this != 0){
        call.invoke(this)
    }
}

fun Int.ifNotZero(call: (Int) -> Unit) = checkZero(call)
/**
 * Only 1 to 6 map to Monday through Saturday; 7, 0 and any other value fall through to Sunday.
 */
fun Int.getWeekdayName(): String {
    return when (this) {
        1 -> MLang.getString("Monday")      // 星期一
        2 -> MLang.getString("Tuesday")     // 星期二
        3 -> MLang.getString("Wednesday")   // 星期三
        4 -> MLang.getString("Thursday")    // 星期四
        5 -> MLang.getString("Friday")      // 星期五
        6 -> MLang.getString("Saturday")    // 星期六
        else -> MLang.getString("Sunday")      // 星期日
    }
}
