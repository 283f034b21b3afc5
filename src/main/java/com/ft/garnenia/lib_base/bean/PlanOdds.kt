package com.ft.garnenia.lib_base.bean

//控分方案详情 玩法
data class PlanOdds(
    val is_hit: Boolean,//是否命中
    val is_recommend: Boolean,//是否推荐
    val label: String,//玩法类型
    val value: String,//推蜡玩法
    var is_let: Boolean //是否让球
)
