/*
 * Handles a click on a recommended expert. A living expert is routed through the view model's
 * fetchExpertLivingStatus, and any other expert goes straight to the fragment's
 * forwardOpenExpertDetail. Both paths pass the same values: the id (0 when null), a fixed
 * source-page label, a source-tab label built from the current tab's expert name, and 0 for
 * football or 1 for any other match type.
 */
package com.ft.garnenia.module_scheme.fragment

import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBean
import com.ft.garnenia.module_scheme.bean.SchemeMatchType

internal class RecommendExpertClickHandler(private val fragment: KLotterySchemeFragment) : Function1<SchemeExpertSimpleBean, Unit> {
    override fun invoke(bean: SchemeExpertSimpleBean) {
        openExpertDetail(bean)
    }

    private fun openExpertDetail(bean: SchemeExpertSimpleBean) {
        // Only an explicit true counts as living; a null or false value takes the direct path.
        if (bean.living == true){
            fragment.viewModel.run {
                fragment.viewModel.fetchExpertLivingStatus(bean.id ?: 0,
                    "爆料页",
                    "${fragment.getExpertNameByTab(currentTab)}榜",
                    if (matchType == SchemeMatchType.FOOTBALL) 0 else 1
                )
            }
        } else {
            // This path skips the status lookup and leaves the wrapper's last field null.
            fragment.forwardOpenExpertDetail(ExpertLivingWrraper(
                bean.id ?: 0,
                "爆料页",
                "${fragment.getExpertNameByTab(fragment.viewModel.currentTab)}榜",
                if (fragment.viewModel.matchType == SchemeMatchType.FOOTBALL) 0 else 1,
                null))
        }
    }
}
