package com.ft.garnenia.module_home.worldcup.bean

/**
 * 世界杯倒计时/榜单入口行的包装类，活动详情缺失时 bean 为 null。
 */
data class WorldCupHomeActivityDetailWrapper(
    val bean: WorldCupHomeActivityDetailBean?
)
