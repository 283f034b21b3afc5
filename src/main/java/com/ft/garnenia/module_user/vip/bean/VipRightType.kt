/*
 * Gives each VIP right the integer code stored in VipRightBean.rightType; the adapter branches on
 * codes 5 and 8.
 */
package com.ft.garnenia.module_user.vip.bean

enum class VipRightType(val type: Int) {
    LIVE_ENTER_TIP(1),
    DIFFIERENT_SPEAK_FONT(2),
    FREE_HEAT_DISTRIBUTION(3),
    FREE_INDEX(4),
    BIRTHDAY_RIGHT(5),
    YEAR_SOUVENIR(6),
    OFFLINE_ACTIVITY(7),
    SERVICE(8),
}
