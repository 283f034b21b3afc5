/*
 * Maps numeric match status codes to display text through the enum entries and the getValue
 * lookup.
 */
package com.ft.garnenia.module_match.detail.bean

/**
 *
 * 未开始=1
 * 上半场=2
 * 中场休息=3
 * 下半场=4
 * 加时赛=5
 * 点球=7
 * 完赛=8
 * 推迟=9
 * 中断=10
 * 腰斩=11
 * 取消=12
 * 待定=13
 */
enum class MatchDetailState(var code: Int, var text: String) {
    exception(0, "-1"),//异常
    notStart(1, "未开始"),
    /**
     * firstHalf, secondHalf and extraTime carry no label, so getValue returns blank text for codes
     * 2, 4 and 5.
     */
    firstHalf(2, ""),
    halfTime(3, "中场"),
    secondHalf(4, ""),
    extraTime(5, ""),
    penaltyShootout(7, "点球"),
    finished(8, "已结束"),
    postpone(9, "推迟"),
    interrupt(10, "中断"),
    waistCut(11, "腰斩"),
    cancel(12, "取消"),
    pending(13, "待定");

    companion object {
        /**
         * Scans every entry in declaration order and returns the text of the first entry whose
         * code equals the argument.
         */
        fun getValue(code: Int): String {
            values().forEach { state ->  
                if (state.code == code) return state.text
            }
            // Any code that no entry has, such as 6, falls back to the exception entry's text
            // "-1".
            return exception.text
        }
    }
}
