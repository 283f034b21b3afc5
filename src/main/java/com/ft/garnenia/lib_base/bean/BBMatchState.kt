/*
 * Maps basketball match status codes 0 to 15 to states and display labels. Both lookups scan the
 * entries for a matching code and fall back to pending, or its label, when nothing matches.
 */
package com.ft.garnenia.lib_base.bean

enum class BBMatchState(var code: Int, var content: String) {

    exception(0, "异常"),//异常;

    notStart(1, "未开始"),//未开

    firstQuarter(2, "第一节"),//第一节;

    firstQuarterEnd(3, "第一节完"),//第一节完;

    secondQuarter(4, "第二节"),//第二节;

    secondQuarterEnd(5, "第二节完"),//第二节完;

    thirdQuarter(6, "第三节"),//第三节;

    thirdQuarterEnd(7, "第三节完"),//第三节完;

    fourthQuarter(8, "第四节"),//第四节;

    overtime(9, "加时"),//加时;

    finished(10, "已结束"),//完;

    interrupt(11, "中断"),//中断;

    cancel(12, "取消"),//取消;

    postpone(13, "延期"),//延期;

    waistCut(14, "腰斩"),//腰斩;

    pending(15, "待定");//待定;

    companion object {
        /**
         * An unmatched code such as 99 yields pending, never null.
         */
        fun getMatchStateByCode(code: Int): BBMatchState {
            return values().firstOrNull { it.code == code } ?: pending

        }

        fun getMatchStateContentByCode(code: Int, isShort: Boolean = false): String {
            // Only codes 1 and 10 have short forms. Any other code, such as 2, still gets its full
            // label.
            if (isShort) {
                if (code == 1) {
                    return "未"
                } else if (code == 10) {
                    return "完"
                }
            }
            return values().firstOrNull { it.code == code }?.content ?: "待定"
        }
    }
}
