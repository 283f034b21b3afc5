/*
 * Maps integer match status codes to enum entries that each carry a Chinese label and a key, which
 * is looked up through MLang for localized text. Lookups by code fall back to pending, or to the
 * "To_be_determined" string, when no entry matches. getMatchTimeForQuarter builds a status line
 * for quarters and overtime in play, and adds the remaining time formatted by secondToStringTime.
 */
package com.ft.garnenia.module_home.bean

import com.jalrevik.lib_multilanguage.provider.MLang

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
         * Does a linear scan over values(). An unmatched code such as 99 returns pending (code
         * 15), never null.
         */
        fun getMatchStateByCode(code: Int): BBMatchState {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return pending
        }

        /**
         * With isShort, codes 1 and 10 use the short "not_yet" and "over" keys. Otherwise the
         * first entry with the code supplies its langKey, and an unknown code falls back to
         * "To_be_determined".
         */
        fun getMatchStateContentByCode(code: Int, isShort: Boolean = false): String {
            if (isShort && code == 1)
                return MLang.getString("not_yet")
            if (isShort && code == 10)
                return MLang.getString("over")
            var matchState: BBMatchState? = null
            values().forEach {
                if (matchState == null && it.code == code) {
                    matchState = it
                }
            }
            return matchState?.langKey?.let { MLang.getString(it) } ?: MLang.getString("To_be_determined")
        }

        /**
         * Matches statusID against each entry's code. Break codes 3, 5 and 7 give only their
         * label, and any code other than 2 to 9 gives an empty string. A remainTime of 0 or less
         * leaves out the clock.
         */
        fun getMatchTimeForQuarter(itemData: SearchHotMatchBean): String {
            return when (itemData.statusID) {
                firstQuarter.code -> {
                    "${MLang.getString("First_quarter")}${if (itemData.remainTime > 0) " ${secondToStringTime(itemData.remainTime)}" else ""}"
                }
                firstQuarterEnd.code -> {
                    "${MLang.getString("End_of_first_quarter")}"
                }
                secondQuarter.code -> {
                    "${MLang.getString("Second_quarter")}${if (itemData.remainTime > 0) " ${secondToStringTime(itemData.remainTime)}" else ""}"
                }
                secondQuarterEnd.code -> {
                    "${MLang.getString("End_of_second_quarter")}"
                }
                thirdQuarter.code -> {
                    "${MLang.getString("Third_quarter")}${if (itemData.remainTime > 0) " ${secondToStringTime(itemData.remainTime)}" else ""}"
                }
                thirdQuarterEnd.code -> {
                    "${MLang.getString("End_of_third_quarter")}"
                }
                fourthQuarter.code -> {
                    "${MLang.getString("Fourth_quarter")}${if (itemData.remainTime > 0) " ${secondToStringTime(itemData.remainTime)}" else ""}"
                }
                overtime.code -> {
                    "${MLang.getString("Overtime")}${if (itemData.remainTime > 0) " ${secondToStringTime(itemData.remainTime)}" else ""}"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * second holds whole minutes and `fun` the leftover seconds, each padded to two digits.
         * For example, 125 gives 2 and 5, so "02:05". Minutes above 99 print three digits.
         */
        private fun secondToStringTime(time: Int): String {
            val second = time / 60
            val `fun` = time % 60
            return "${if (second < 10) "0${second}" else "$second"}:${if (`fun` < 10) "0${`fun`}" else "${`fun`}"}"
        }
    }
}
