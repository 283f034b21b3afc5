/*
 * Lists chat languages, each with a language code and a country string. The country string is
 * empty for THAILAND, JAPAN and INDONESIA.
 */
package com.ft.garnenia.module_chat.bean

enum class IMLanguage (val language: String, val country: String){
    ENGLISH("en", "en"),
    CHINA("zh", "zh"),
    PORTUGAL("pt", "rPT"),
    THAILAND("th", ""),
    SPAIN("es", "rES"),
    JAPAN("ja", ""),
    KOREA("ko", "rKR"),
    VIETNAM("vi", "VN"),
    MALAYSIA("ms", "rMY"),
    INDONESIA("in", ""),
    RUSSIA("ru", "rRU"),
}
