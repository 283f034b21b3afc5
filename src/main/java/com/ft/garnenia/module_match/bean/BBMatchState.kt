/*
 * Turns numeric match status codes into enum states and into localized text via MLang keys, where
 * unknown codes fall back to pending or its To_be_determined text.
 */
package com.ft.garnenia.module_match.bean

import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * code is what both lookups match on, and each entry has a distinct code from 0 to 15.
 */
enum class BBMatchState(
    var code: Int,
    var content: String,
    var langKey: String
) {
    exception(0, "异常", "Exception"),
    notStart(1, "未开始", "Not_started"),
    firstQuarter(2, "第一节", "First_quarter"),
    firstQuarterEnd(3, "第一节完", "End_of_first_quarter"),
    secondQuarter(4, "第二节", "Second_quarter"),
    secondQuarterEnd(5, "第二节完", "End_of_second_quarter"),
    thirdQuarter(6, "第三节", "Third_quarter"),
    thirdQuarterEnd(7, "第三节完", "End_of_third_quarter"),
    fourthQuarter(8, "第四节", "Fourth_quarter"),
    overtime(9, "加时", "Overtime"),
    finished(10, "已结束", "End"),
    interrupt(11, "中断", "Interrupt"),
    cancel(12, "取消", "Cancel"),
    postpone(13, "延期", "postpone"),
    waistCut(14, "腰斩", "Cut_in_half"),
    pending(15, "待定", "To_be_determined");

    companion object {
        /**
         * Scans every entry in order, so code 8 gives fourthQuarter while 99 falls through to
         * pending.
         */
        fun getMatchStateByCode(code: Int): BBMatchState {
            BBMatchState.values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return pending
        }

        /**
         * isShort only affects codes 1 and 10, which switch to the short keys not_yet and over.
         */
        fun getMatchStateContentByCode(code: Int, isShort: Boolean = false): String {
            if (isShort && code == 1) {
                return MLang.getString("not_yet")
            }
            if (isShort && code == 10) {
                return MLang.getString("over")
            }
            var matchState: BBMatchState? = null
            BBMatchState.values().forEach {
                // keep the first state with a matching code
                if (matchState == null && it.code == code) {
                    matchState = it
                    // This only ends the current lambda call, and the null check makes later
                    // entries no-ops.
                    return@forEach
                }
            }
            // An unmatched code such as 99 gets the To_be_determined text.
            return matchState?.let { MLang.getString(it.langKey) } ?: MLang.getString("To_be_determined")
        }
    }
}
