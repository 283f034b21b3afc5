package com.ft.garnenia.lib_base.bean

/**
 * 第三方登录平台，thirdPlat 为接口参数 third_plat 的值
 */
enum class ThirdLoginType(val thirdPlat: String) {
    Wechat("wechat")
}
