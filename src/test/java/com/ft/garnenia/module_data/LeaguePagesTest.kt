/*
 * Checks the league page tabs of the data home by clicking a tab label, waiting for the tab's
 * RecyclerView (found by id among the shown views) to fill, and reading its texts. Schedule,
 * knockout bracket and rankings each have their own list id, and listTexts returns an empty list
 * until that list is shown, so the waits simply poll it. The knockout tests switch to the second
 * league first, since only that league has a bracket. One test replaces the bracket answer and
 * resets the server in a finally block.
 */
package com.ft.garnenia.module_data

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import com.ft.garnenia.module_data.DataTestSupport.clickText
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.shownViews
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.HomeDataActivity
import com.norverio.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2

/** The tabs of a league page: schedule (with its round picker), knockout bracket, player and team rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaguePagesTest {
    /**
     * Creates the shared server once before this class's tests, so the network that startApp
     * starts has an answer.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Closes the activities after every test, so each test starts from a freshly launched home.
     */
    @After
    fun finish() = TestApp.finishAll()

    /**
     * Returns only after a standings row of the first league shows, which means the league page
     * and its tabs have been built.
     */
    private fun openDataHome(): FragmentActivity {
        DataTestSupport.startApp()
        val activity = TestApp.launch(HomeDataActivity::class.java)
        waitUntil { shownTexts(activity.window.decorView).contains("Riverside Rovers") }
        return activity
    }

    /** The texts of the shown list with this id (the one of the page in front). */
    private fun listTexts(root: View, id: Int): List<String> =
        shownViews(root, RecyclerView::class.java).firstOrNull { it.id == id }?.let { shownTexts(it) }.orEmpty()

    @Test
    fun scheduleShowsTheSeasonsFixturesAndThePickerJumpsToARound() {
        val root = openDataHome().window.decorView
        assertTrue(clickText(root, "Schedule"))
        // "VS" is shown for fixtures without a score, so waiting for it means the fixture rows,
        // not only the header, have loaded.
        waitUntil { listTexts(root, R.id.rv).contains("VS") }
        val texts = listTexts(root, R.id.rv)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "3-3", "VS")))
        // the picker opens on the round named above the list; picking the other round brings it up
        val title = root.findViewById<TextView>(R.id.tv_time)
        val shown = title.text.toString()
        title.performClick()
        // Exactly two wheels show once the picker is up: one for the stage and one for the round.
        waitUntil(2000) { shownViews(root, WheelView::class.java).size == 2 }
        val stageWheel = root.findViewById<WheelView>(R.id.wheelStage)
        val roundWheel = root.findViewById<WheelView>(R.id.wheelRound)
        // The season has one stage with two rounds, so the round wheel can only move between Round
        // 1 and Round 2.
        assertEquals(1, stageWheel.adapter.itemsCount)
        assertEquals(2, roundWheel.adapter.itemsCount)
        // If the title ends in "Round 1", the target is 2 and the wheel is dragged one row up;
        // otherwise the target is 1 and it is dragged one row down.
        val other = if (shown.endsWith("Round 1")) 2 else 1
        DataTestSupport.dragWheel(roundWheel, if (other == 2) 1f else -1f)
        assertTrue(clickText(root, "OK"))
        // The new title combines the stage name and the picked round, so it proves the list jumped
        // to that round.
        waitUntil(2000) { title.text.toString() == "Regular Season Round $other" }
        assertEquals("Regular Season Round $other", title.text.toString())
    }

    @Test
    fun cupLeagueHasAKnockoutTabWhoseTiesOpenTheirOwnMatch() {
        val root = openDataHome().window.decorView
        // Coastal League is a cup league, and only its page adds the "Knockout Round" tab.
        assertTrue(clickText(root, "Coastal League"))
        waitUntil { shownTexts(root).contains("Knockout Round") }
        assertTrue(clickText(root, "Knockout Round"))
        waitUntil { listTexts(root, R.id.rvKnockout).contains("Riverside Rovers") }
        val bracket = listTexts(root, R.id.rvKnockout)
        assertTrue(bracket.toString(), bracket.containsAll(listOf("Harbor City", "Old Town", "Riverside Rovers", "Northfield United")))
        // a tie opens its own match
        var tie: View = TestApp.shownTextViews(root).first { it.text.toString() == "Old Town" }
        while (!tie.hasOnClickListeners()) tie = tie.parent as View
        tie.performClick()
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java, 3_000)
        // 9201 is the match id of the tie between these two teams in the bracket answer.
        assertEquals(9201L, detail.intent.getLongExtra("matchId", 0))
        waitUntil { TestApp.shownTexts(detail.window.decorView).contains("Old Town") }
        assertTrue(TestApp.shownTexts(detail.window.decorView).containsAll(listOf("Harbor City", "Old Town")))
    }

    @Test
    fun aDecidedTieWithoutScoreEntriesIsStillShown() {
        // The tie has a winner and scores but an empty match_score list; the bracket must still
        // draw both teams.
        StubServer.shared().answer("/api/v1/football/season/bracket", """{"code":0,"msg":"success","data":{"upper":[[{"id":1,
            "home_team_id":90011,"home_name":"Harbor City","away_team_id":90014,"away_name":"Old Town","home_score":2,"away_score":1,
            "winner_team_id":90011,"match_ids":[9201],"match_score":[]}]],"lower":[],"final":[]}}""")
        try {
            val root = openDataHome().window.decorView
            assertTrue(clickText(root, "Coastal League"))
            waitUntil { shownTexts(root).contains("Knockout Round") }
            assertTrue(clickText(root, "Knockout Round"))
            waitUntil { listTexts(root, R.id.rvKnockout).contains("Old Town") }
            assertTrue(listTexts(root, R.id.rvKnockout).containsAll(listOf("Harbor City", "Old Town")))
        } finally {
            // Resets the bracket answer even when an assert fails, so later tests get the default
            // bracket.
            StubServer.shared().reset()
        }
    }

    @Test
    fun rankingsListPlayersAndTeamsPerKey() {
        val root = openDataHome().window.decorView
        // The player ranking list opens on its first key; the next wait shows when its rows have
        // arrived.
        assertTrue(clickText(root, "Player rankings"))
        waitUntil { listTexts(root, R.id.rv_right).contains("Leo Marsh") }
        assertTrue(listTexts(root, R.id.rv_right).containsAll(listOf("Leo Marsh", "Sam Ortega")))
        assertTrue(clickText(root, "Assists"))
        waitUntil { listTexts(root, R.id.rv_right).contains("Noah Pike") }
        // The first key's top player must be gone, so the list was replaced for Assists rather
        // than added to.
        assertEquals(false, listTexts(root, R.id.rv_right).contains("Leo Marsh"))

        assertTrue(clickText(root, "Team rankings"))
        // the team list's only row: Harbor City with 30
        val teamList = { shownViews(root, RecyclerView::class.java).filter { it.id == R.id.rv_right }.map { shownTexts(it) }.firstOrNull { "30" in it } }
        waitUntil { teamList() != null }
        // The row ends with the team name, its rank 1 and its value 30.
        assertEquals(listOf("Harbor City", "1", "30"), teamList()?.takeLast(3))
    }
}
