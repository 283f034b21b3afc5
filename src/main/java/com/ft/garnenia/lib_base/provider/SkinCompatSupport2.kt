/*
 * Contract for skin-applying components; the two flags say whether background and status-bar
 * colours get updated.
 */
package com.ft.garnenia.lib_base.provider

interface SkinCompatSupport2 {
    /**
     * 是否启用背景色更新
     */
    val isUpdateBackgroundColor: Boolean

    /**
     * 是否启用状态栏更色更新
     */
    val isUpdateStatusBarColor: Boolean

    fun applySkin()
}
