/*
 * Assigns each football match event kind a fixed integer type code in typeId; NONE carries 0 and
 * the rest carry nonzero codes.
 */
package kqiu.android.model.match

/**
 * 足球赛事事件类型枚举。
 */
enum class EventId(val typeId: Int) {
    NONE(0),
    GOAL(3),
    PENALTY_GOAL(41),
    PENALTY_FAIL(56),
    YELLOW_CARD(15),
    RED_CARD(25),
    SHOTS_OFF_TARGET(21),  // 未中门
    SHOTS_ON_TARGET(37),   // 射门中门
    CORNER(34),
    OWN_GOAL(54),
    SUBSTITUTION(35),
    PENALTY_WAR_GOAL(551),
    PENALTY_WAR_FAIL(552)
}
