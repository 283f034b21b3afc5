package com.ft.garnenia.module_match.detail.bean

import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

/**
 * 主播的方案，套餐，优惠券的吧啦吧啦的聚合类
 */
data class AnchorSchemeTogetherWarrper(
    //优惠券
    val coupons: MutableList<CouponBean>?,
    //套餐
    val packages: MutableList<Combo>?,
    //方案
    val schemes: MutableList<SchemeItemWarrper>?,
)
