/*
 * Routes an action on a scheme list item by its code. Code 1 hands the item's bean to the view
 * model's featchExpertOnsale, and every other code scrolls the fragment to that item.
 */
package com.ft.garnenia.module_scheme.fragment

import com.ft.garnenia.lib_base.bean.SchemeItemWarrper

internal class SchemeItemActionHandler(private val fragment: KLotterySchemeFragment) : Function2<SchemeItemWarrper, Int, Unit> {
    override fun invoke(it: SchemeItemWarrper, action: Int) {
        onSchemeItemAction(it, action)
    }

    private fun onSchemeItemAction(it: SchemeItemWarrper, action: Int) {
        when (action) {
            1 -> {
                fragment.viewModel.featchExpertOnsale(it.bean)
            }
            else -> {
                // Any code other than 1, including unknown ones, lands here.
                fragment.forwardScrollToSchemeItem(it.bean)
            }
        }
    }
}
