/*
 * Contract for skinnable components: reapply the skin, and report whether to update the status-bar
 * and background colors.
 */
package com.ft.garnenia.com_skin.provider

interface SkinCompatSupport {
    fun applySkin()

    /**
     * 是否修改状态栏颜色
     */
    fun isUpdateStatusBarColor(): Boolean

    /**
     * 是否修还背景
     */
    fun isUpdateBackgroundColor(): Boolean
}
