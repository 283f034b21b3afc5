package com.ft.garnenia.module_user.coupon.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ft.garnenia.module_user.activity.tabPages
import com.ft.garnenia.module_user.coupon.fragment.MyCouponFragment
import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * 我的优惠券（flutter/coupon/couponsListPage）：状态 1 未使用、2 已使用、3 已过期各一个 tab，各为一个 MyCouponFragment
 */
class MyCouponActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(tabPages(listOf(MLang.getString("Unused"), MLang.getString("Used"), MLang.getString("Expired"))) {
            MyCouponFragment.newInstance(it + 1)
        })
    }
}
