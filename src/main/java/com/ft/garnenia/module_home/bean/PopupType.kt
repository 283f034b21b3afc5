/*
 * Lists popup kinds, each pairing an integer type code with a string value matching its constant
 * name.
 */
package com.ft.garnenia.module_home.bean

/**
 * Type codes are not in declaration order, for example adv_pop has ordinal 2 but type 19, so look
 * popups up by type, not ordinal.
 */
enum class PopupType(var type: Int, var value: String) {
    upgrade_pop(0, "upgrade_pop"),
    coupon_pop(1, "coupon_pop"),
    adv_pop(19, "adv_pop"),

    free_scheme_pop(20, "free_scheme_pop"),
    push_setting(2, "push_setting"),
    home_new_guide(3, "home_new_guide"),

    big_user_come_back(21, "big_user_come_back"),
    newer_benefits_expire(22, "newer_benefits_expire"),
    user_birthday(23, "user_birthday"),

    vip_get(24, "vip_get"),
    vip_expire_soon(25, "vip_expire_soon"),
    vip_renewal(26, "vip_renewal"),
    vip_expire(27, "vip_expire"),
}
