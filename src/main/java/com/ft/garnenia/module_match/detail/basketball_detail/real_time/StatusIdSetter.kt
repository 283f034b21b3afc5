/*
 * Callable wrapper that writes each Int it receives into the bound MatchDetailBean's statusID,
 * changing that bean in place.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

internal class StatusIdSetter(
    private val bean: com.ft.garnenia.module_match.bean.MatchDetailBean
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        setStatusID(value)
    }

    fun setStatusID(value: Int) {
        bean.statusID = value
    }
}
