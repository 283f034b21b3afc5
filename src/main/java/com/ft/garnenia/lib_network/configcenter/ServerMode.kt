package com.ft.garnenia.lib_network.configcenter

/**
 * 服务环境，code 存在默认数据区域的 "onlineMode" 下
 */
enum class ServerMode(val code: Int) {
    TEST(1),//开发测试环境
    GRAY(2),//灰度环境
    ONLINE(3);//正式环境

    companion object {
        fun findByCode(code: Int): ServerMode? = values().find { it.code == code }
    }
}
