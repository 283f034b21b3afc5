/*
 * Checks BottomBarLayout on Robolectric through its public calls only. Each test starts from a
 * fresh bar with three tabs and a listener that records every (previous, current) pair it is told
 * of. The test then selects by setCurrentItem or by clicking a tab's view. It compares the
 * recorded pairs, currentItem and each tab's selected state or title colour. Any report the bar
 * makes, a same-tab click included, lands in that one list, so the assertions can see it.
 */
package com.ft.garnenia.lib_widget

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ft.garnenia.lib_widget.bottombar.BottomBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarLayoutTest {

    private lateinit var bar: BottomBarLayout
    /**
     * Each listener call appends one pair here. JUnit 4 builds a new test instance for every test
     * method, so the list starts empty in each test.
     */
    private val selections = mutableListOf<Pair<Int, Int>>()

    @Before
    fun setUp() {
        bar = BottomBarLayout(RuntimeEnvironment.getApplication())
        listOf("home", "match", "my").forEach { title ->
            val icon = ColorDrawable(Color.GRAY)
            // One ColorDrawable fills all four icon slots, so only the title tells the tabs apart.
            // Indexes follow the list order: home 0, match 1, my 2.
            bar.addItem(bar.itemBuilder().create(icon, icon, icon, icon, title))
        }
        bar.setOnItemSelectedListener { _, previous, current -> selections.add(previous to current) }
    }

    @Test
    fun selectingTabsReportsPreviousAndCurrentAndMarksOnlyTheSelectedItem() {
        bar.setCurrentItem(0)
        bar.getBottomItem(2).performClick()

        // The first selection reports -1 as previous because no tab was selected before it. The
        // click on tab 2 then reports 0 to 2.
        assertEquals(listOf(-1 to 0, 0 to 2), selections)
        assertEquals(2, bar.currentItem)
        assertTrue(bar.getBottomItem(2).isSelected)
        assertFalse(bar.getBottomItem(0).isSelected)
        assertFalse(bar.getBottomItem(1).isSelected)
    }

    @Test
    fun clickOnTheSelectedTabIsReportedOnlyWithSameTabClickCallBack() {
        bar.setCurrentItem(1)
        // Clicking the already selected tab, and selecting it again by index, adds nothing while
        // the same-tab flag is off.
        bar.getBottomItem(1).performClick()
        bar.setCurrentItem(1)
        assertEquals(listOf(-1 to 1), selections)

        // With the flag on, the same click is reported with previous equal to current, as 1 to 1.
        bar.setSameTabClickCallBack(true)
        bar.getBottomItem(1).performClick()
        assertEquals(listOf(-1 to 1, 1 to 1), selections)
    }

    @Test
    fun outOfRangeSelectionChangesNothing() {
        // Index 5 is past the three tabs, so currentItem keeps its start value of -1 and the
        // listener is never called.
        bar.setCurrentItem(5)
        assertEquals(-1, bar.currentItem)
        assertTrue(selections.isEmpty())
    }

    @Test
    fun darkModeShowsTheItemsAlternateTitleColors() {
        bar.setCurrentItem(0)
        bar.setDarkMode(true)
        // Builder defaults: white for the selected title in refresh mode, grey for the others.
        assertEquals(Color.WHITE, bar.getBottomItem(0).textView.currentTextColor)
        assertEquals(Color.parseColor("#FFA2A6BA"), bar.getBottomItem(1).textView.currentTextColor)

        bar.setDarkMode(false)
        // Leaving dark mode moves the selected tab's title to its other colour.
        assertEquals(Color.parseColor("#FF24262A"), bar.getBottomItem(0).textView.currentTextColor)
    }
}
