/*
 * Reacts to a tab-selection event, but only a single-select event that turned a tab on. It maps
 * the chosen index to a recommended expert's tab, switches the view model to that tab, and then
 * asks the fragment to select its default expert tab.
 */
package com.ft.garnenia.module_scheme.fragment

internal class ExpertTabSelectHandler(private val fragment: KLotterySchemeFragment) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(
        position: Int,
        selectIndexList: List<Int>,
        multiSelect: Boolean,
        selected: Boolean
    ) {
        selectExpertTab(position, selectIndexList, multiSelect, selected)
    }

    private fun selectExpertTab(
        position: Int,
        selectIndexList: List<Int>,
        multiSelect: Boolean,
        selected: Boolean
    ) {
        // Multi-select changes and deselections end here with no effect.
        if (!multiSelect && selected){
            // first() throws if the list is empty, so a single-select event must carry at least
            // one index.
            val selectIndex = selectIndexList.first()
            val data = fragment.viewModel.recommendExperts.value
            // An index outside the current recommendExperts list, or a null list, is ignored. A
            // null tab falls back to 0, and the view model is switched before the fragment is
            // called.
            if (data != null && (selectIndex in data.indices)){
                fragment.viewModel.selectTab(data[selectIndex].tab ?: 0, true)
                fragment.forwardSelectDefaultExpertTab()
            }
        }
    }
}
