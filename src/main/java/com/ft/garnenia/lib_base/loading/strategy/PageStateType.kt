/*
 * Page states that a strategy receives in onPageStateChanged.
 */
package com.ft.garnenia.lib_base.loading.strategy

enum class PageStateType {
    NORMAL,
    EMPTY,
    ERROR,
    LOADING
}
