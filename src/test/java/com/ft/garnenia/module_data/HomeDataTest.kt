/*
 * Drives the football data centre home in Robolectric. Each test runs DataTestSupport.startApp,
 * launches HomeDataActivity and waits for a standings row before it reads texts, clicks labels or
 * views, and checks either the re-rendered texts or the extras of the activity the click started.
 * The shared StubServer is created once per class. Tests that change an endpoint's answer reset it
 * in a finally block, so later tests get the default answers even when an assert fails.
 */
package com.ft.garnenia.module_data

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import com.ft.garnenia.module_data.DataTestSupport.clickText
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.shownViews
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.DataFbTeamDetailActivity
import com.ft.garnenia.module_data.activity.DataSelectLeagueActivity
import com.ft.garnenia.module_data.activity.HomeDataActivity
import com.norverio.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * With a plain Application as the app class, nothing of the app starts by itself; every test
 * builds its stack through DataTestSupport.startApp or openDataHome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDataTest {
    companion object {
        /**
         * Runs once before the first test of the class, so the server exists before startApp
         * starts the network against it.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Runs after every test and closes the activities it opened, so the next test does not find a
     * screen left open by an earlier one.
     */
    @After
    fun finish() = TestApp.finishAll()

    /**
     * Set only by openDataHome and null before it runs; the `!!` in the first test depends on that
     * call having come first.
     */
    private var openedHome: FragmentActivity? = null

    /**
     * A null intent launches with no extras. The wait on a standings row means the first league's
     * table has loaded, so callers can read and click right away.
     */
    private fun openDataHome(intent: Intent? = null): FragmentActivity {
        DataTestSupport.startApp()
        val activity = TestApp.launch(HomeDataActivity::class.java, intent)
        openedHome = activity
        waitUntil { shownTexts(activity.window.decorView).contains("Riverside Rovers") }
        return activity
    }

    @Test
    fun dataHomeShowsFootballLeaguesAndTheFirstLeaguesTable() {
        val texts = shownTexts(openDataHome().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Premier Cup", "Coastal League", "Harbor City", "Riverside Rovers")))
        // a team of the table opens its team page
        assertTrue(clickText(openedHome!!.window.decorView, "Riverside Rovers"))
        val team = TestApp.launchNext(DataFbTeamDetailActivity::class.java, 5000)
        // The default 0L makes the check fail when the extra is missing; 90013 is the id the
        // standings row carries for this team.
        assertEquals(90013L, team.intent.getLongExtra("teamId", 0L))
        assertEquals("Riverside Rovers", team.intent.getStringExtra("teamNameStr"))
    }

    @Test
    fun routeExtrasOpenTheBasketballLeagueAndItsTab() {
        DataTestSupport.startApp()
        // leagueId 9 selects the second basketball league and index 1 its second tab; the
        // matchType value is passed exactly as written.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeDataActivity::class.java)
            .putExtra("matchType", "baseketball").putExtra("leagueId", 9L).putExtra("index", 1)
        val root = TestApp.launch(HomeDataActivity::class.java, intent).window.decorView
        // The league tab bar only moves to tab 1 after the leagues have loaded, so this wait also
        // covers the league list request.
        waitUntil { shownViews(root, SlidingTabLayout::class.java).any { it.currentTab == 1 } }
        // the basketball page is shown, City Cup (the second league) is selected and its schedule tab is open
        assertEquals(1, shownViews(root, ViewPager::class.java).first().currentItem)
        val leagueTabs = shownViews(root, SlidingTabLayout::class.java).first()
        assertEquals(1, leagueTabs.currentTab)
        // A pager with 4 pages standing on page 1 can only be the league's own tab pager, not the
        // outer sport pager.
        waitUntil { shownViews(root, ViewPager::class.java).any { it.adapter?.count == 4 && it.currentItem == 1 } }
        assertTrue(shownViews(root, ViewPager::class.java).any { it.adapter?.count == 4 && it.currentItem == 1 })
    }

    @Test
    fun pickingALeagueInTheSelectorShowsThatLeague() {
        val root = openDataHome().window.decorView
        // This row opens DataSelectLeagueActivity, which the next line takes.
        root.findViewById<View>(R.id.clSelectSeason).performClick()
        val selector = TestApp.launchNext(DataSelectLeagueActivity::class.java, 5000)
        val texts = shownTexts(selector.window.decorView)
        // the hot section (main leagues) comes first, then one section per first letter
        assertTrue(texts.toString(), texts.indexOf("Premier Cup") < texts.indexOf("C"))
        assertTrue(texts.toString(), texts.indexOf("C") < texts.indexOf("Coastal League"))
        // searching filters the leagues by name, whatever the case
        assertTrue(clickText(selector.window.decorView, "Search Leagues"))
        // The query is lower case while the league name is capitalised, so this only matches if
        // the filter ignores case.
        selector.findViewById<EditText>(R.id.etSearchLeague).setText("coa")
        // Runs the main looper's pending work so the result list is rebuilt before it is read.
        TestApp.idle()
        assertEquals(listOf("Coastal League"), shownTexts(selector.findViewById(R.id.rvLeagueSearchResult)))
        // Cancel closes the search, so the next click hits the row in the sectioned list rather
        // than the search result.
        assertTrue(clickText(selector.findViewById(R.id.tvSearchCancle), "Cancel"))
        TestApp.idle()
        assertTrue(clickText(selector.window.decorView, "Coastal League"))
        // Picking a league finishes the selector at once; the home page then selects that league's
        // tab.
        assertTrue(selector.isFinishing)
        waitUntil { shownViews(root, SlidingTabLayout::class.java).first().currentTab == 1 }
        assertEquals(1, shownViews(root, SlidingTabLayout::class.java).first().currentTab)
    }

    @Test
    fun aSeasonListWithNoCurrentSeasonShowsTheFirstSeason() {
        // Both seasons have is_current 0, so the page has no marked season and has to fall back to
        // the first entry, 2024-2025.
        StubServer.shared().answer("/api/v1/football/competition/season-list",
            """{"code":0,"msg":"success","data":[{"season_id":2024,"year":"2024-2025","is_current":0},{"season_id":2023,"year":"2023-2024","is_current":0}]}""")
        try {
            val texts = shownTexts(openDataHome().window.decorView)
            // "24-25" is the short form of 2024-2025, the last two digits of each year, shown in
            // the season box.
            assertTrue(texts.toString(), texts.containsAll(listOf("24-25", "Riverside Rovers")))
        } finally {
            StubServer.shared().reset()
        }
    }

    @Test
    fun choosingAnotherSeasonReloadsTheTable() {
        val activity = openDataHome()
        val root = activity.window.decorView
        // Opens the season wheel dialog; the wait gives it up to 2 s to appear.
        root.findViewById<View>(R.id.llLeagueSeason).performClick()
        waitUntil(2000) { shownViews(root, WheelView::class.java).isNotEmpty() }
        val wheel = shownViews(root, WheelView::class.java).first()
        // One row up moves the wheel from the current season to the next entry, 2023-2024, which
        // shows as "23-24".
        DataTestSupport.dragWheel(wheel, 1f)
        assertTrue(clickText(root, "OK"))
        // This team appears only in the other season's table, so seeing it proves the table was
        // loaded again for the picked season.
        waitUntil { shownTexts(root).contains("Seaside FC") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("23-24", "Seaside FC")))
    }
}
