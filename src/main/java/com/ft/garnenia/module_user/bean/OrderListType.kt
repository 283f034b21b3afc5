package com.ft.garnenia.module_user.bean

/**
 * 订单列表的分类，type 是订单列表接口的 tab 参数
 */
enum class OrderListType(val type: Int) {
    /** 全部订单 */
    ALL(0),

    /** 其他订单 */
    OTHER(99)
}
