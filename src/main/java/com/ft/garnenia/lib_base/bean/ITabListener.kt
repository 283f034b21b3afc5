/*
 * Callback for switching tabs, with the target described by a Bundle.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Bundle

/**
 * Describe:应用到供各个Tab外跳转方法跳转用的Listener，不同的地方要取各自的实现
 */
interface ITabListener {
    fun switchTab(bundle: Bundle)
}
