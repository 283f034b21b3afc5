/*
 * Forwards a tapped expert rank to the controller's presenter as an expert-tag click, keeping
 * whatever source string the rank view supplies.
 */
package kqiu.android.ui.entry

import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.ui.entry.model.RankClickListener

class ExpertRankSourceListener(component: Component, val controller: EntryBundleController): RankClickListener {
    override fun onRankClick(rank: ComponentExpertRank, source: String) {
        controller.callback.onExpertTagClick(rank, source)
    }
}
