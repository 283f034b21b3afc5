/*
 * Lets a component that reports an Int act as a plain callback, passing that value straight to the
 * fragment's forwardSelectSchemeTab.
 */
package com.ft.garnenia.module_scheme.fragment

internal class ExpertTabRefresher(private val fragment: KLotterySchemeFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.forwardSelectSchemeTab(p1)
    }
}
