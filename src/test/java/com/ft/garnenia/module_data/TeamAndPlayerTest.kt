/*
 * Checks the team page and the player page, opened either directly with the extras a list row
 * sends or by clicking a row in the data home. Each test waits for a text that only appears once
 * the page's main request has answered, then switches tabs by their labels and reads the
 * RecyclerView with the tab's id through listWith. Tests that change a team or player endpoint
 * reset the server in a finally block. The checks that another team's or player's text is absent
 * show that the page used the id it was given.
 */
package com.ft.garnenia.module_data

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.module_data.DataTestSupport.clickText
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.shownViews
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.DataFbTeamDetailActivity
import com.ft.garnenia.module_data.activity.FBPlayerDetailActivity
import com.ft.garnenia.module_data.activity.HomeDataActivity
import com.norverio.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The team home page (native/team/teamHomePage) and the football player page (flutter/match/football_player_info). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamAndPlayerTest {
    /**
     * Creates the shared server once before any test of the class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Closes every opened activity after each test, so no test reads a page left open by another.
     */
    @After
    fun finish() = TestApp.finishAll()

    /** The texts of the shown list with this id that contains [text]. */
    private fun listWith(root: View, id: Int, text: String): List<String>? =
        shownViews(root, RecyclerView::class.java).filter { it.id == id }.map { shownTexts(it) }.firstOrNull { text in it }

    /** The team page as a team's row opens it: the team's id, name and logo. */
    private fun openTeam(teamId: Long, name: String): View {
        DataTestSupport.startApp()
        // These are the same extras a standings row sends, as HomeDataTest checks with teamId and
        // teamNameStr.
        val intent = Intent(RuntimeEnvironment.getApplication(), DataFbTeamDetailActivity::class.java)
            .putExtra("teamId", teamId).putExtra("teamNameStr", name).putExtra("teamLogoStr", "")
        return TestApp.launch(DataFbTeamDetailActivity::class.java, intent).window.decorView
    }

    @Test
    fun teamPageShowsInfoScheduleStandingsLineupAndHonours() {
        val root = openTeam(90011L, "Harbor City")
        // The venue name comes only from the team info answer, so it marks the moment that answer
        // has been shown.
        waitUntil { shownTexts(root).contains("Harbor Park") }
        val info = shownTexts(root)
        assertTrue(info.toString(), info.containsAll(listOf("Harbor City", "24-25", "Premier Cup", "Avalon", "Harbor Park", "42000", "Tom Reed")))

        assertTrue(clickText(root, "Schedule"))
        waitUntil { listWith(root, R.id.rvMatchCourse, "Old Town") != null }
        // "2-1" is a played fixture and "VS" one still to come, both in the schedule list.
        assertTrue(listWith(root, R.id.rvMatchCourse, "Old Town")!!.containsAll(listOf("Northfield United", "2-1", "VS")))

        // the standings of the team's league in the chosen season
        assertTrue(clickText(root, "Points"))
        waitUntil { listWith(root, R.id.rvFbDetailRanking, "Riverside Rovers") != null }

        assertTrue(clickText(root, "Players"))
        waitUntil { listWith(root, R.id.rvTeamLineup, "Ian Frost") != null }
        // "9" is a player's shirt number, shown next to the name in the lineup row.
        assertTrue(listWith(root, R.id.rvTeamLineup, "Ian Frost")!!.containsAll(listOf("Leo Marsh", "9", "Tom Reed")))

        assertTrue(clickText(root, "Honor"))
        waitUntil { listWith(root, R.id.rvTeamHonor, "2021-2022") != null }
        // Each honour shows as one row with its title and a count suffix (x2 for two seasons),
        // followed by one row per season.
        assertEquals(listOf("Premier Cup Champion x2", "2021-2022", "2018-2019"), listWith(root, R.id.rvTeamHonor, "2021-2022"))
    }

    @Test
    fun aLineupGroupWithoutPlayersLeavesTheOtherGroupsShown() {
        val server = StubServer.shared()
        // The Goalkeeper group has no person_list key, so the page has to render a group with no
        // players and still show the Forward group.
        server.answer("/api/v1/football/team/lineup", """{"code":0,"msg":"success","data":[{"position":"Goalkeeper","position_zh":"Goalkeeper"},
            {"position":"Forward","position_zh":"Forward","person_list":[{"id":7001,"name":"Leo Marsh","logo":"","position":"F","shirt_number":9}]}]}""")
        try {
            val root = openTeam(90011L, "Harbor City")
            waitUntil { shownTexts(root).contains("Harbor Park") }
            assertTrue(clickText(root, "Players"))
            waitUntil { listWith(root, R.id.rvTeamLineup, "Leo Marsh") != null }
            assertTrue(listWith(root, R.id.rvTeamLineup, "Leo Marsh")!!.containsAll(listOf("Goalkeeper", "Forward")))
        } finally {
            server.reset()
        }
    }

    @Test
    fun eachTeamPageShowsItsOwnTeam() {
        val root = openTeam(90012L, "Northfield United")
        waitUntil { shownTexts(root).contains("North Road") }
        val info = shownTexts(root)
        // The absence of 90011's venue shows the page requested its info with the id it was given,
        // 90012.
        assertTrue(info.toString(), info.containsAll(listOf("Northfield United", "Sam Hale", "18500")) && "Harbor Park" !in info)
    }

    @Test
    fun anHonourIdWithoutEntriesLeavesTheOtherHonoursShown() {
        val server = StubServer.shared()
        // honor_ids lists 4 and 5, but the honor map has entries only for 5, so only one honour
        // with one season may be shown.
        server.answer("/api/v1/football/team/trophies", """{"code":0,"msg":"success","data":{"honor_ids":[4,5],
            "honor":{"5":[{"honor_id":5,"honor_logo":"","honor_title_zh":"Premier Cup Champion","season":"2021-2022"}]}}}""")
        try {
            val root = openTeam(90011L, "Harbor City")
            waitUntil { shownTexts(root).contains("Harbor Park") }
            assertTrue(clickText(root, "Honor"))
            waitUntil { listWith(root, R.id.rvTeamHonor, "2021-2022") != null }
            // With one season the count suffix reads x1, and the id without entries adds no row.
            assertEquals(listOf("Premier Cup Champion x1", "2021-2022"), listWith(root, R.id.rvTeamHonor, "2021-2022"))
        } finally {
            server.reset()
        }
    }

    /** The data centre as a user opens it: football, its first league's standings. */
    private fun openDataHome(): View {
        // Waiting for the second standings row also means the row to click in the next test is
        // already shown.
        DataTestSupport.startApp()
        val root = TestApp.launch(HomeDataActivity::class.java).window.decorView
        waitUntil { shownTexts(root).contains("Riverside Rovers") }
        return root
    }

    @Test
    fun secondStandingsRowOpensItsOwnTeam() {
        // The click carries this row's team (90013) to the team page, and its venue and capacity
        // must differ from the first team's.
        assertTrue(clickText(openDataHome(), "Riverside Rovers"))
        val root = TestApp.launchNext(DataFbTeamDetailActivity::class.java, 5000).window.decorView
        waitUntil { shownTexts(root).contains("Riverside Ground") }
        val info = shownTexts(root)
        assertTrue(info.toString(), info.containsAll(listOf("Riverside Rovers", "Premier Cup", "Riverside Ground", "26000", "Ray Quinn")) && "Harbor Park" !in info)
    }

    @Test
    fun secondRankingRowOpensItsOwnPlayer() {
        val home = openDataHome()
        assertTrue(clickText(home, "Player rankings"))
        // The list is looked up again on each call, so the wait keeps seeing the rankings list
        // once it has filled.
        val rankings = { shownViews(home, RecyclerView::class.java).firstOrNull { it.id == R.id.rv_right && "Sam Ortega" in shownTexts(it) } }
        waitUntil { rankings() != null }
        assertTrue(clickText(rankings()!!, "Sam Ortega"))
        val root = TestApp.launchNext(FBPlayerDetailActivity::class.java, 5000).window.decorView
        // The height text is shown only after the player info answer, so it marks that the page
        // has loaded.
        waitUntil { shownTexts(root).contains("178cm") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sam Ortega", "178cm", "72kg")) && "Leo Marsh" !in texts)
    }

    @Test
    fun playerPageShowsProfileHonoursAndTransfers() {
        DataTestSupport.startApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), FBPlayerDetailActivity::class.java).putExtra("id", 7001L)
        val root = TestApp.launch(FBPlayerDetailActivity::class.java, intent).window.decorView
        waitUntil { shownTexts(root).contains("Riverside Rovers") }
        val texts = shownTexts(root)
        // The player page writes the honour count as "X1"; the transfer date is shown in
        // year/month/day form.
        assertTrue(texts.toString(), texts.containsAll(listOf("Leo Marsh", "183cm", "76kg", "Premier Cup Champion X1", "Riverside Rovers", "2022/07/01")))
    }

    @Test
    fun marketValueAndTransferFeeKeepTheirLastHundredth() {
        val server = StubServer.shared()
        // market_value and transfer_fee are both 12900, and both must show as a text starting with
        // 1.29.
        server.answer("/api/v1/football/info", """{"code":0,"msg":"success","data":{"id":7001,"name_en":"Leo Marsh","market_value":12900,
            "transfer_list":[{"from_team_name":"Riverside Rovers","to_team_name":"Harbor City","transfer_fee":12900,"transfer_time":"2022-07-01T00:00:00+00:00","transfer_type":3}]}}""")
        try {
            DataTestSupport.startApp()
            val intent = Intent(RuntimeEnvironment.getApplication(), FBPlayerDetailActivity::class.java).putExtra("id", 7001L)
            val root = TestApp.launch(FBPlayerDetailActivity::class.java, intent).window.decorView
            waitUntil { shownTexts(root).contains("Riverside Rovers") }
            val texts = shownTexts(root)
            // Exactly two texts must start with 1.29: one for the market value and one for the
            // fee, each keeping the second decimal.
            assertEquals(texts.toString(), 2, texts.count { it.startsWith("1.29") })
        } finally {
            server.reset()
        }
    }
}
