/*
 * Formats epoch-millisecond timestamps. DateFormat.format takes the Long as a Number, and each
 * call builds a new SimpleDateFormat with the device's default locale and time zone.
 */
package com.ft.garnenia.lib_base.ext

import android.annotation.SuppressLint
import com.ft.garnenia.lib_extension.formatDateTime as formatDateTimeOf
import java.text.SimpleDateFormat

/** 毫秒时间戳按 pattern 格式化 */
@SuppressLint("SimpleDateFormat")
fun Long.toDateString(pattern: String): String = SimpleDateFormat(pattern).format(this)

fun Long.formatDate(pattern: String = "yyyy-MM-dd"): String = toDateString(pattern)

/** 今天/明天/MM/dd HH:mm 的相对写法 */
fun formatDateTime(time: Long): String = time.formatDateTimeOf()
