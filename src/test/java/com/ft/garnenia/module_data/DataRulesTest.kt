/*
 * Checks rules the football data pages rest on. It covers how the ranking adapter maps ids to
 * promotion zones, how the league selector view model groups leagues into sections and keeps a
 * search history, and how a failed league list shows the error page with a retry. After each test
 * every activity is finished and the server answers are reset, so a failing answer set in one test
 * does not reach the next.
 */
package com.ft.garnenia.module_data

import android.app.Application
import android.view.View
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_localstore.DataStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.HomeDataActivity
import com.ft.garnenia.module_data.adapter.DataFbRankingListAdapter
import com.ft.garnenia.module_data.adapter.PromotionType
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.RightDataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper
import com.ft.garnenia.module_data.vm.DataSelectLeagueVM
import com.norverio.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The rules the data pages rest on: table zones, league grouping and history, a failed league list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRulesTest {
    companion object {
        /**
         * Set once in startServer and used by the tests to override and reset answers.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }
    }

    @After
    fun finish() {
        // Activities are closed before the reset, so no open page issues requests while answers
        // change.
        TestApp.finishAll()
        server.reset()
    }

    @Test
    fun promotionZonesFollowTheOrderOfThePromotionIds() {
        // With promotionIds still empty, any id maps to none.
        val adapter = DataFbRankingListAdapter {}
        assertEquals(PromotionType.none, adapter.getPromotionType(5))
        // ids before the first 0 lead up the table, the first one being the top zone; ids after it go down
        adapter.promotionIds.addAll(listOf(5, 7, 0, 9))
        assertEquals(PromotionType.top, adapter.getPromotionType(5))
        assertEquals(PromotionType.promotion, adapter.getPromotionType(7))
        assertEquals(PromotionType.relegation, adapter.getPromotionType(9))
        assertEquals(PromotionType.none, adapter.getPromotionType(0))
    }

    /**
     * The bean's constructor takes cap, id, main, an empty string, then name, in that order.
     */
    private fun league(id: Long, name: String, cap: String, main: Int) = DataLeagueBean(cap, id, main, "", name)

    @Test
    fun leagueSelectorGroupsLeaguesAndKeepsTheSearchHistory() {
        DataTestSupport.startApp()
        val vm = DataSelectLeagueVM()
        // The leagues are given out of letter order (C, P, A), and Premier Cup is the only one
        // with main set to 1; leagueId 3 is Coastal League.
        vm.leagues = listOf(league(3, "Coastal League", "C", 0), league(7, "Premier Cup", "P", 1), league(4, "Atlas Cup", "A", 0))
        vm.leagueId = 3
        vm.buildLeagueItems()
        // the search row, the hot section, then one section per first letter in letter order
        val titles = vm.itemAdapter.filterIsInstance<SelectLeagueTitleWarrper>().map { it.cap }
        // The sections come out sorted as A, C, P after the popular section, whatever the input
        // order.
        assertEquals(listOf("Popular Events", "A", "C", "P"), titles)
        // Of the four side index entries, only the first is expected to be selected.
        assertEquals(listOf(true, false, false, false), vm.sideAdapter.map { (it as RightDataWarrper).isSelected })
        val selected = vm.itemAdapter.filterIsInstance<SelectLeagueListWarrper>().flatMap { it.list }.filter(DataWarrper::isSelected)
        // Only the league matching leagueId 3 is marked selected.
        assertEquals(listOf("Coastal League"), selected.map { it.bean.name })

        // a picked league goes to the front of the history, once, and the history is kept
        LocalStore.forName("data_component_store").clearAll()
        vm.moveLeagueToTop(vm.leagues!![0])
        vm.moveLeagueToTop(vm.leagues!![1])
        vm.moveLeagueToTop(vm.leagues!![0])
        // Picking 3, 7, then 3 again gives [3, 7]: the repeated league moves back to the front and
        // is stored only once.
        assertEquals(listOf(3L, 7L), DataStore.getFbSearchHistoryList<DataLeagueBean>()?.map { it.id })
    }

    @Test
    fun aFailedLeagueListShowsTheErrorPageAndRetryLoadsIt() {
        DataTestSupport.startApp()
        // The store is cleared first so the page starts with no stored league data.
        LocalStore.forName("data_component_store").clearAll()
        server.answer("/api/v1/football/competition/list", """{"code":500,"msg":"server busy","data":null}""")
        val root = TestApp.launch(HomeDataActivity::class.java).window.decorView
        // Waits for the error page's refresh button to show.
        waitUntil { root.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvRefresh)?.isShown == true }
        assertFalse(shownTexts(root).contains("Premier Cup"))

        // Restoring the default answers lets the retry click load the league list normally.
        server.reset()
        root.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvRefresh).performClick()
        // A name from the default answer appearing means the retry reloaded the page.
        waitUntil { shownTexts(root).contains("Riverside Rovers") }
        assertTrue(shownTexts(root).containsAll(listOf("Premier Cup", "Coastal League")))
    }
}
