/*
 * Value holder for one calendar day's match count and followed-match flag.
 */
package com.ft.garnenia.module_match.bean

class CalendarItemVo(
    val day: Int, // 日期
    val match_num: Int, // 该日的比赛场次
    // 该日的比赛循中是否包含关注比赛，true：包含
    val contains_subscribe: Boolean
)
