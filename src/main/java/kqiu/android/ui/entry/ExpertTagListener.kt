/*
 * Turns an expert tap into a presenter expert-tag click, labeled with one fixed source string, the
 * same one the basketball listener uses.
 */
package kqiu.android.ui.entry

import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.ui.entry.model.ExpertRankListener

class ExpertTagListener(component: Component, val controller: EntryBundleController): ExpertRankListener {
    override fun onExpertClick(expertRank: ComponentExpertRank) {
        controller.callback.onExpertTagClick(expertRank, "专栏专家标签")
    }
}
