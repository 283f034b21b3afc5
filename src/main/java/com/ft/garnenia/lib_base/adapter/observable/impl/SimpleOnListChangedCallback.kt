/*
 * Turns every list-change event into one call to a no-argument callback. Positions and counts are
 * discarded, so the receiver has to refresh the whole list whether items were changed, inserted,
 * moved or removed.
 */
package com.ft.garnenia.lib_base.adapter.observable.impl

import com.ft.garnenia.lib_base.adapter.observable.ObservableList

class SimpleOnListChangedCallback<T: ObservableList<*>>(private val notifyCallback: () -> Unit) : ObservableList.OnListChangedCallback<T>() {

    /**
     * Every override below does the same thing, so the kind of change can't be told apart.
     */
    override fun onChanged(sender: T) {
        notifyCallback()
    }

    override fun onItemRangeChanged(sender: T, positionStart: Int, itemCount: Int) {
        notifyCallback()
    }

    override fun onItemRangeInserted(sender: T, positionStart: Int, itemCount: Int) {
        notifyCallback()
    }

    override fun onItemRangeMoved(sender: T, fromPosition: Int, toPosition: Int, itemCount: Int) {
        notifyCallback()
    }

    override fun onItemRangeRemoved(sender: T, positionStart: Int, itemCount: Int) {
        notifyCallback()
    }
}
