package com.ft.garnenia.com_constant

/** 启动页 路由 */
object RouteSplash {

    /** 启动页面 */
    const val splashPage = "native/splash"
}
