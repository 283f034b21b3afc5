package com.ft.garnenia.module_match.detail.bean

/**
 * Package com.ft.garnenia.module_match.detail.bean
 *
 * 赔率数据
 */
data class OddsVo(
    val asia: IndexVo?,
    val bs: IndexVo?,
    val eu: IndexVo?
)
