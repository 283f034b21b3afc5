/*
 * Tells which sport's data is meant, either basketball or football.
 */
package com.ft.garnenia.module_data.bean

enum class DataMatchType {
    BASKETBALL, // 篮球
    FOOTBALL, // 足球
}
