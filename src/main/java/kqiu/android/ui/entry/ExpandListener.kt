/*
 * Relays expand or collapse changes from a ranking view to the controller's presenter, passing the
 * flag through unchanged.
 */
package kqiu.android.ui.entry

import kqiu.android.model.entry.Component
import kqiu.android.widget.CollapseListener

class ExpandListener(component: Component, val controller: EntryBundleController):CollapseListener {
    override fun onCollapse(expanded: Boolean) {
        controller.callback.onCollapseChanged(expanded)
    }
}
