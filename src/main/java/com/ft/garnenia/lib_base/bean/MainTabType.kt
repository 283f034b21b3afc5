package com.ft.garnenia.lib_base.bean

/**
 * 首页底部 tab，position 为其下标（首页、直播、方案、比赛……）
 */
enum class MainTabType(val position: Int) {
    match(3)
}
