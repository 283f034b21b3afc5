/*
 * Wraps one coupon with the status code that its list row is styled by.
 */
package com.ft.garnenia.module_user.coupon.bean

data class MyCouponWarrper(
    var status: Int, //1.未过期,2.已使用,其他为已过期
    var data: CouponCenterBean
)
