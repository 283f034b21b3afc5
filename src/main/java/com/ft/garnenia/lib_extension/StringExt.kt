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

/**
 * Appends key=value pairs to the URL's query: "a" + ("x" to 1) gives "a?x=1", "a?b=2" gives
 * "a?b=2&x=1". Null values are left out, and values are added as they are (encode them first).
 */
fun String.appendQuery(vararg params: Pair<String, Any?>): String {
  val query = params.filter { it.second != null }.joinToString("&") { "${it.first}=${it.second}" }
  if (query.isEmpty()) return this
  val separator = when {
    endsWith("?") || endsWith("&") -> ""
    contains("?") -> "&"
    else -> "?"
  }
  return this + separator + query
}

fun String.appendQuery(params: Map<String, Any?>?): String =
  appendQuery(*(params ?: emptyMap()).toList().toTypedArray())

@JvmName("appendQueryToUrl")
fun appendQuery(url: String, vararg params: Pair<String, Any?>): String = url.appendQuery(*params)

@JvmName("appendQueryMapToUrl")
fun appendQuery(url: String, params: Map<String, Any?>?): String = url.appendQuery(params)
