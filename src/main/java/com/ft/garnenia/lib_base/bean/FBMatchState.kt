/*
 * Maps football match state codes to states and display labels. Both lookups scan the entries in
 * order and fall back to the pending state, or its label, for unknown codes.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:足球的比赛状态
 */
enum class FBMatchState(
    var code: Int,
    var content: String
) {
    exception(0, "异常"),
    notStart(1, "未开始"),
    firstHalf(2, "上半场"),
    halfTime(3, "中场"),
    secondHalf(4, "下半场"),
    extraTime(5, "加时"),
    penaltyShootout(7, "点球"),
    finished(8, "已结束"),
    postpone(9, "推迟"),
    interrupt(10, "中断"),
    waistCut(11, "腰斩"),
    cancel(12, "取消"),
    pending(13, "待定");
    companion object {
        fun getMatchStateByCode(code: Int):FBMatchState?{
            for (matchState in values()) {
                if (matchState.code == code) {
                    return matchState
                }
            }
            // Unknown codes map to pending rather than null; for example, code 6 returns pending.
            return pending
        }

        fun getMatchStateContentByCode(code: Int, isShort:Boolean = false):String{
            // The short form changes only codes 1 and 8; other codes still get the full content.
            if(isShort && code == 1){
                return "未"
            }
            if(isShort && code == 8){
                return "完"
            }
            for (matchState in values()) {
                if (matchState.code == code) {
                    return matchState.content
                }
            }
            return "待定"
        }
    }
}
