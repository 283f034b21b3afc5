/*
 * Holds the type code, title, icon resource ids and description of one VIP right page.
 */
package com.ft.garnenia.module_user.vip.bean

data class VipRightBean(
    var rightType: Int,
    var rightTitle: String,
    var icon1: Int,
    var icon2: Int,
    var rightDesc: String,
)
