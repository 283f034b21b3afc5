package com.ft.garnenia.lib_base.bean

/**
 * 资讯内容类型，code 为接口字段 type 的值
 */
enum class InformationCategory(val code: Int) {
    /** 直播 */
    LIVING(3)
}
