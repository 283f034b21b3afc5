/*
 * Registers a synchronous startup flow task, run after com_router_init, that adds a path fix
 * handle. The handle watches only the listed routes and appends a login-check query flag to them
 * before navigation.
 */
package com.ft.garnenia.com_router

import android.content.Context
import com.ft.garnenia.lib_extension.appendQuery
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.therouter.router.interceptor.NavigatorPathFixHandle
import com.therouter.router.addNavigatorPathFixHandle

/**
 * 校验是否已经登录
 */
@FlowTask(async = false, dependsOn = "com_router_init", taskName = "com_router_login_checked")
fun registerLoginCheck(context: Context) {
    /**
     * 在白名单中的路由跳转之前，追加NEED_CHECK_LOGIN参数，
     * 以便校验是否已经登陆
     */
    addNavigatorPathFixHandle(object : NavigatorPathFixHandle() {
        override val priority = 2

        override fun fix(path: String?): String? {
            // A null path stays null, so it is passed through without the flag.
            return path?.appendQuery("NEED_CHECK_LOGIN" to true)
        }

        override fun watch(path: String?): Boolean {
            // This is an exact string match, so a listed path that already carries a query string
            // is not watched.
            return whitelistPaths.contains(path)
        }

    })
}

private val whitelistPaths = listOf(
    "flutter/user/userInfo",
    "flutter/coupon/getCouponsPage",
    "flutter/coupon/couponsListPage",
    "flutter/order/OrderListPage",
    "native/mine/kgold/recharge"
)
