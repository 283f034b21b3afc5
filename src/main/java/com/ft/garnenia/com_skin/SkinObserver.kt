/*
 * Callback that SkinObservable calls on each registered observer when the skin changes.
 */
package com.ft.garnenia.com_skin

interface SkinObserver {
    /**
     * 程序背景色改变
     */
    fun onSkinUpdated()
}
