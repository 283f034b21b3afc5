package com.ft.garnenia.lib_base.bean

data class SchemeAnalyseBean(
    // 公司
    var company_name: String,
    // 盘口
    var type: String,
    var count: Int,
    var draw_change: Double,
    var init_draw: Double,
    var pre_draw: Double,
    var is_show: Boolean,
    var result: List<AnalyseData>,
) {
    /**
     * Bookmaker数据
     * @param name String 数据名:主让主赔客赔
     * @param rate 比例
     * @param recommend boolean 是否推荐
     */
    data class AnalyseData(var name: String, var rate: Double, var recommend: Boolean)
}
