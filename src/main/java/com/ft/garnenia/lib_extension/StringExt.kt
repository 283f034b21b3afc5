package com.ft.garnenia.lib_extension

/**
 * "2019-2020" gives "19-20". Parts after the second are dropped.
 */
fun String?.shortenRange(): String {
  if (this.isNullOrEmpty()) return "---"
  val list = split("-")
  return if (list.size > 1) {
    "${list[0].lastTwoChars()}-${list[1].lastTwoChars()}"
  } else this
}

fun String.lastTwoChars(): String {
  return if (length > 2) {
    substring(length - 2)
  } else this
}

/**
 * Unparsable or out-of-range text gives 0, the same as null or empty.
 */
fun String?.parseIntOrZero(): Int {
  var value = 0
  if (!isNullOrEmpty()) {
    try {
      value = this.toInt()
    } catch (ignore: Exception) {
    }
  }
  return value
}
