/*
 * Forwards taps on basketball expert items to the controller's presenter as expert-tag clicks,
 * each tagged with one fixed source label.
 */
package kqiu.android.ui.entry

import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.ui.entry.model.ExpertRankListener

class BasketballExpertTagListener(component: Component, val controller: EntryBundleController): ExpertRankListener {
    override fun onExpertClick(expertRank: ComponentExpertRank) {
        controller.callback.onExpertTagClick(expertRank, "专栏专家标签")
    }
}
