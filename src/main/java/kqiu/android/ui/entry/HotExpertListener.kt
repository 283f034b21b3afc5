/*
 * Reports taps on the recommended-expert grid to the presenter as expert-tag clicks, labeled with
 * a fixed source string that differs from the expert-section label.
 */
package kqiu.android.ui.entry

import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.ui.entry.model.ExpertRankListener

class HotExpertListener(component: Component, val controller: EntryBundleController) : ExpertRankListener {
    override fun onExpertClick(expertRank: ComponentExpertRank) {
        controller.callback.onExpertTagClick(expertRank, "首页-热门专家")
    }
}
