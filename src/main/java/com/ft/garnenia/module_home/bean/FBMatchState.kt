/*
 * Maps numeric football match-state codes to enum entries, each with a Chinese label and a key for
 * localized text fetched through MLang. Both lookups scan values() in order. Codes that match no
 * entry fall back to pending, or to its To_be_determined text.
 */
package com.ft.garnenia.module_home.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class FBMatchState(var code: Int, var content: String, var langKey: String) {

    //0-异常,1-未开始,2-上半场,3-中场,4-下半场,5-加时,7-点球,8-已结束,9-推迟,10-中断,11-腰斩,12-取消,13-待定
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
    pending(13, "待定", "To_be_determined"),
    ;

    companion object {
        /**
         * Returns the first entry whose code matches. No entry uses code 6, so a call with 6, or
         * any other unlisted code, returns pending.
         */
        fun getMatchStateByCode(code: Int): FBMatchState {
            FBMatchState.values().let {
                it.forEach { state ->
                    if (state.code == code) {
                        return state
                    }
                }
            }
            return FBMatchState.pending
        }

        fun getMatchStateContentByCode(code: Int, isShort: Boolean = false): String {
            // With isShort set, codes 1 and 8 use the short keys not_yet and over instead of the
            // entry's own langKey. Otherwise the lookup works like getMatchStateByCode, including
            // the To_be_determined fallback.
            return if (isShort && code == 1) {
                MLang.getString("not_yet")
            } else if (isShort && code == 8) {
                MLang.getString("over")
            } else {
                var matchState: FBMatchState? = null
                for (item in values()) {
                    if (item.code == code) {
                        matchState = item
                        break
                    }
                }
                matchState?.let {
                    MLang.getString(it.langKey)
                } ?: MLang.getString("To_be_determined")
            }
        }

    }

}
