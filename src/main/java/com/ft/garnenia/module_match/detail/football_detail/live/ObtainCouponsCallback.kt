package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.bean.HasWelfareBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.Zip2

/**
 * 查询优惠券和福利领取状态
 */
private val obtainCouponsCallback:(Response<Zip2<List<CouponBean>,
        HasWelfareBean>>)->Unit
        get()= {

        }
