package com.ft.garnenia.module_home.worldcup.bean

/**
 * 世界杯模块标题包装类
 */
data class WorldCupHomeModuleTitleWrapper(
    var title: String,//模块标题
    var subTitle: String,//模块副标题
    var isDark: Boolean,//是否深色显示
    var click: () -> Unit
)
