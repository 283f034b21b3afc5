/*
 * Hands the given tab value on to the fragment's forwardSelectTab; the private step adds nothing
 * else.
 */
package com.ft.garnenia.module_scheme.fragment

internal class SchemeTabRefresher(private val fragment: KLotterySchemeFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        refreshSchemeTab2(p1)
    }

    private fun refreshSchemeTab2(tab: Int) {
        fragment.forwardSelectTab(tab)
    }

}
