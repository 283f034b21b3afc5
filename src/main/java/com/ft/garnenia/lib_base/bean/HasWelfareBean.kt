package com.ft.garnenia.lib_base.bean

/**
 * Describe:查询是否有红包
 */
data class HasWelfareBean (
    val result: Boolean
)
