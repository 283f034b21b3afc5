/*
 * Records every callback as a string in call order, then compares the whole sequence. Both the
 * kind and the start+count of each notification are checked this way.
 */
package com.ft.garnenia.lib_base

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.adapter.observable.ObservableList
import org.junit.Assert.assertEquals
import org.junit.Test

/** The list the multi-type adapters show: each edit reaches the adapter as the matching range change. */
class ObservableAdapterListTest {

    private val events = mutableListOf<String>()

    /**
     * Moves are not expected from these edits, so their range is not recorded.
     */
    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
        override fun onChanged(sender: ObservableList<String>) { events.add("changed") }
        override fun onItemRangeChanged(sender: ObservableList<String>, start: Int, count: Int) { events.add("changed $start+$count") }
        override fun onItemRangeInserted(sender: ObservableList<String>, start: Int, count: Int) { events.add("inserted $start+$count") }
        override fun onItemRangeMoved(sender: ObservableList<String>, from: Int, to: Int, count: Int) { events.add("moved") }
        override fun onItemRangeRemoved(sender: ObservableList<String>, start: Int, count: Int) { events.add("removed $start+$count") }
    }

    @Test
    fun editsReportTheirRanges() {
        val list = ObservableAdapterList<String>()
        list.addOnListChangedCallback(callback)

        list.addAll(listOf("a", "b", "c"))
        // The list is then a, x, b, c. Setting index 0 gives y, x, b, c and changed 0+1. Removing
        // b at index 2 gives removed 2+1 and leaves y, x, c.
        list.add(1, "x")
        list[0] = "y"
        list.remove("b")
        // Clearing the first two through a sub-list must report one removed 0+2. The final clear
        // reports removed 0+1, and adding an empty list reports nothing.
        list.subList(0, 2).clear()
        list.clear()
        list.addAll(emptyList())

        assertEquals(
            listOf("inserted 0+3", "inserted 1+1", "changed 0+1", "removed 2+1", "removed 0+2", "removed 0+1"),
            events
        )
    }

    @Test
    fun replacingTheContentIsOneChangeAndRemovedCallbacksHearNothing() {
        val list = ObservableAdapterList<String>()
        list.addOnListChangedCallback(callback)
        // Replacing the whole content reports a single onChanged rather than a remove and an
        // insert range.
        list.setData(listOf("a", "b"))
        assertEquals(listOf("changed"), events)
        assertEquals(listOf("a", "b"), list)

        list.removeOnListChangedCallback(callback)
        list.add("c")
        // The count stays at one: after removal the add of c reaches no callback.
        assertEquals(1, events.size)
    }
}
