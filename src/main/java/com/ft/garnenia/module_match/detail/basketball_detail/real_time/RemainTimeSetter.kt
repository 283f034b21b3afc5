/*
 * Callable wrapper that writes each Int it receives into the bound MatchDetailBean's remainTime,
 * changing that shared bean in place.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

internal class RemainTimeSetter(
    private val bean: com.ft.garnenia.module_match.bean.MatchDetailBean
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        setRemainTime(value)
    }

    fun setRemainTime(value: Int) {
        bean.remainTime = value
    }
}
