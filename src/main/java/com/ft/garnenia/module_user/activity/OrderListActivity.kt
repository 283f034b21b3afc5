package com.ft.garnenia.module_user.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ft.garnenia.module_user.bean.OrderListType
import com.ft.garnenia.module_user.fragment.OrderListFragment
import com.jalrevik.lib_multilanguage.provider.MLang

/**
 * 我的订单（flutter/order/OrderListPage）：OrderListType 每种一个 tab（全部、其他），各为一个 OrderListFragment
 */
class OrderListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val types = OrderListType.values()
        setContentView(tabPages(listOf(MLang.getString("all"), MLang.getString("Other"))) {
            OrderListFragment.createInstance(types[it].type)
        })
    }
}
