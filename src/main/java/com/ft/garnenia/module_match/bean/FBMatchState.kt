/*
 * Maps numeric match-state codes to enum constants, each pairing a code with a Chinese label and a
 * langKey that MLang resolves to localized text. No constant has code 6.
 */
package com.ft.garnenia.module_match.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class FBMatchState(var code: Int,
                        var content: String,
                        var langKey: String) {

    exception(0, "异常", "Exception"),
    notStart(1, "未开始", "Not_started"),
    firstHalf(2, "上半场", "First_Half"),
    halfTime(3, "中场", "midfield"),
    secondHalf(4, "下半场", "Second_half"),
    extraTime(5, "加时", "Overtime"),
    penaltyShootout(7, "点球", "Penalty_shootout1"),
    finished(8, "已结束", "End"),
    postpone(9, "推迟", "put_off"),
    interrupt(10, "中断", "Interrupt"),
    waistCut(11, "腰斩", "Cut_in_half"),
    cancel(12, "取消", "Cancel"),
    pending(13, "待定", "To_be_determined");

    companion object {

        /**
         * Any code that is not listed falls back to pending, so the result is never null despite
         * the nullable type; for example, 6 gives pending.
         */
        fun getMatchStateByCode(code: Int): FBMatchState? =
            values().firstOrNull { it.code == code } ?: pending

        /**
         * 根据赛事状态code返回赛事状态文字
         * @param code：赛事状态
         * @param isShort 是否为短文
         */
        fun getMatchStateContentByCode(code: Int, isShort: Boolean = false): String {
            // The short form overrides only codes 1 and 8, using the not_yet and over keys. Other
            // codes use the constant's langKey.
            if (isShort && code == 1) {
                return MLang.getString("not_yet")
            }else if(isShort && code == 8){
                return MLang.getString("over")
            }
            // For an unknown code this returns the To_be_determined text, which is the same key
            // pending uses.
            return values().firstOrNull { it.code == code }?.let {
                MLang.getString(it.langKey)
            } ?: MLang.getString("To_be_determined")
        }
    }
}
