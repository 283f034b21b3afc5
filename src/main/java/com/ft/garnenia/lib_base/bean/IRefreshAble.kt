/*
 * Contract for components whose data can be reloaded on request.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:具有刷新能力的组件
 */
interface IRefreshAble {
    fun refreshData();
}
