/*
 * Tab-selection callback that stores the first selected index on the fragment and marks only that
 * tab as selected. It then redraws every tab view and passes that tab's live events to
 * handleTLiveEvent.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.ft.garnenia.module_match.detail.bean.BMatchEventVo

internal class RefreshTabSelectCallback(
    private val fragment: AbsBRealTimeFragment,
    private val vo: BMatchEventVo?
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, selectIndexList: List<Int>, isChecked: Boolean, isFromUser: Boolean) {
        // first() throws on an empty selectIndexList, so callers must pass at least one index.
        val intValue = selectIndexList.first()
        fragment.selectedTab = intValue
        fragment.tabs.forEachIndexed { i, tabItem ->
            tabItem.selected = i == intValue
        }
        // tabs[i] is indexed by child position, so fragment.tabs needs at least as many entries as
        // tabLayout has children.
        fragment.binding.tabLayout.apply {
            (0 until childCount).forEach { i ->
                fragment.bindTabView(
                    fragment.tabs[i].selected, fragment.tabs[i].tabName,
                    getChildAt(i)
                )
            }
        }
        // tlives is null when vo or its tlive is null, and handleTLiveEvent still receives that
        // null.
        val tlives = vo?.tlive?.get(fragment.selectedTab)?.tlives
        fragment.handleTLiveEvent(tlives, true)
    }
}
