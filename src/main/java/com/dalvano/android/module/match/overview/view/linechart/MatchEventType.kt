/*
 * Four match time event kinds, mapped in declaration order to codes 1 through 4.
 */
package com.dalvano.android.module.match.overview.view.linechart

/**
 * @Description 比赛时间事件枚举
 */
enum class MatchEventType(
    var code:Int
) {
    NORMAL_MATCH(1),
    //点球
    NORMAL_MATCH_HAS_PENALTY(2),
    OT_MATCH(3),
    //加时赛点球
    OT_MATCH_HAS_PENALTY(4);
}
