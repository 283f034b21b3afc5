/*
 * Robolectric tests that drive the match screens against the shared StubServer: the day's football
 * list, the league filter, the date strip, following a match, saving a note, pushed scores and the
 * recommended lists. Each test first calls MatchTestSupport.startApp, then attaches a fragment to
 * a fresh MatchHostActivity or opens an activity, polls with waitUntil until the server's data
 * shows up in shownTexts, and asserts on the visible texts. The server object lives for the whole
 * class, and tests that count requests or follows reset it first. UserInfoStore is global state:
 * tests that sign in with a token clear it again at their end.
 */
package com.ft.garnenia.module_match

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.match.football.MatchListFragment
import com.ft.garnenia.module_match.widget.MatchNoteEditActivity
import com.norverio.TestApp
import androidx.fragment.app.Fragment
import com.ft.garnenia.module_match.match.HomeMatchTabFragment
import com.ft.garnenia.module_match.selectleague.SelecteLeagueActivity
import com.ft.garnenia.module_match.match.football.MatchImportantListFragment
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import com.therouter.TheRouter
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The plain Application replaces the app's own, so no app startup runs on its own; every test does
 * that work through MatchTestSupport.startApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchTabTest {
    /**
     * Runs once before any test of the class, so every test talks to the same server instance.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun footballListShowsTheDaysMatches() {
        MatchTestSupport.startApp()
        // MainActivity builds its match tab from the route of the tab config
        val tab = TheRouter.build("route_fragment_home_match").createFragment<Fragment>()
        // Checks that the route resolves to the home match tab; the `!!` on the next line relies
        // on createFragment having returned a fragment.
        assertTrue(tab is HomeMatchTabFragment)
        val activity = MatchTestSupport.host(tab!!)
        val root = activity.window.decorView
        // Polls until the list request has answered and its rows are drawn; asserting before this
        // would see an empty or loading page.
        waitUntil { shownTexts(root).contains("Harbor City") }
        val texts = shownTexts(root)
        println(texts)
        // The shown texts double as the failure message, so a failing run prints what the screen
        // actually held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "Premier Cup")))
    }

    @Test
    fun leagueFilterListsTheLeaguesOfTheList() {
        MatchTestSupport.startApp()
        val activity = MatchTestSupport.host(HomeMatchTabFragment())
        waitUntil { shownTexts(activity.window.decorView).contains("Harbor City") }
        // Collects a fragment and, recursively, every fragment nested in its child fragment
        // managers, depth first, because the list fragments sit inside the tab's own children
        // rather than in the activity's manager.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        // the football 全部 list, of every league before the filter
        val list = activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<MatchListFragment>()
            .first { it.matchType == 0 && it.tabType == MatchTabConfig.ALL }.requireView()
        // The list view is captured once and read again after the filter, so the later checks look
        // at this same 全部 list being reloaded, not at a new one.
        assertTrue(shownTexts(list, 2340).toString(), shownTexts(list, 2340).containsAll(listOf("Harbor City", "Lakeside Athletic")))
        // the football tab's filter button
        activity.findViewById<View>(R.id.ivFilter).performClick()
        // Picks up the activity that the filter button's click started.
        val filter = TestApp.launchNext(SelecteLeagueActivity::class.java)
        val root = filter.window.decorView
        waitUntil { shownTexts(root).contains("Premier Cup") }
        val texts = shownTexts(root)
        // the leagues with their match counts, and a tab for each lottery
        assertTrue(texts.toString(), texts.containsAll(listOf("Premier Cup", "[3]", "竞足", "北单")))
        // a league picked by tapping its cell, then 确定: the list holds that league's matches only
        val league = TestApp.shownTextViews(root).first { it.text.toString() == "National League" }
        (league.parent as View).performClick()
        // The expected "selected" label comes from the multilanguage provider with the count 1
        // filled in, so the check does not depend on the current language.
        val oneSelected = MLang.getDynamicString("Selected_field", "1")
        waitUntil { shownTexts(root).contains(oneSelected) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(oneSelected))
        filter.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming must close the filter screen itself.
        assertTrue(filter.isFinishing)
        // The wait asks for both the new league's team and the absence of the old one, so it does
        // not stop on an in-between state where the old rows are still shown.
        waitUntil { shownTexts(list, 2340).contains("Lakeside Athletic") && !shownTexts(list, 2340).contains("Harbor City") }
        val listed = shownTexts(list, 2340)
        // Riverside FC must also be gone, since it belongs to a league that was not picked.
        assertTrue(listed.toString(), listed.contains("Lakeside Athletic") && !listed.contains("Harbor City") && !listed.contains("Riverside FC"))
    }

    @Test
    fun leagueFilterOpensWithoutASavedFilter() {
        MatchTestSupport.startApp()
        // as when the screen comes back after the process was restarted: the router holds no saved filter
        (Class.forName("com.therouter.router.NavigatorKt").getMethod("getArguments").invoke(null) as MutableMap<*, *>).remove("PARAM_SAVED_FILTER_MATCH")
        // Opened straight from an Intent carrying only the match type 0, not through the filter
        // button, so no saved filter travels with it.
        val filter = TestApp.launch(SelecteLeagueActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelecteLeagueActivity::class.java).putExtra("param_match_type", 0))
        waitUntil { shownTexts(filter.window.decorView).contains("Premier Cup") }
        assertTrue(shownTexts(filter.window.decorView).toString(), shownTexts(filter.window.decorView).contains("Premier Cup"))
        TestApp.finishAll()
    }

    @Test
    fun aDayOfTheDateStripListsThatDaysMatches() {
        MatchTestSupport.startApp()
        // Hosts the schedule list (MatchTabConfig.Schedule) of match type 0 on its own.
        val root = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.Schedule.code)).window.decorView
        waitUntil { shownTexts(root, 2340).contains("Riverside FC") }
        // Old Town plays on a later day, so before a day is picked it must not be listed.
        assertFalse(shownTexts(root, 2340).contains("Old Town"))
        // the strip starts at today: its second day is tomorrow
        val strip = root.findViewById<RecyclerView>(R.id.rvCalendar)
        // each day as wide as its date: today and the next days side by side
        assertTrue("${strip.childCount} days shown", strip.childCount >= 4)
        // Every visible day cell must be narrower than half the strip, so at least two days fit
        // side by side.
        assertTrue((0 until strip.childCount).all { strip.getChildAt(it).width < strip.width / 2 })
        // Adapter position 1 is the second day, tomorrow; the click goes to the cell's
        // llRootLayout.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llRootLayout).performClick()
        waitUntil { shownTexts(root, 2340).contains("Old Town") }
        val texts = shownTexts(root, 2340)
        // Tomorrow's Riverside Rovers appears and today's Riverside FC is gone, so the list was
        // replaced rather than extended.
        assertTrue(texts.toString(), texts.contains("Riverside Rovers") && !texts.contains("Riverside FC"))
    }

    @Test
    fun followingAMatchTellsTheAppAndListsItUnderFollowed() {
        MatchTestSupport.startApp()
        // Starts from the server's reset state, so the follow request and the count checked at the
        // end come from this test alone.
        StubServer.shared().reset()
        // A saved token makes the app treat the user as signed in.
        UserInfoStore.saveUserToken("tk-10086")
        // Collects the events sent on MATCH_FOLLOW_EVENT from here on; they are read once the star
        // is clicked.
        val followEvents = TestApp.received("MATCH_FOLLOW_EVENT")
        val tabs = MatchTestSupport.host(HomeMatchTabFragment()).window.decorView
        // The followed tab's localized title; once the server's count arrives it is shown directly
        // followed by that number.
        val followedTitle = MLang.getString("focuson").toString()
        waitUntil { shownTexts(tabs, 2340).contains(followedTitle) }
        val all = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.ALL.code)).window.decorView
        waitUntil { shownTexts(all, 2340).contains("Riverside FC") }
        var row: View = TestApp.shownTextViews(all, 2340).first { it.text.toString() == "Riverside FC" }
        // Climbs from the team's text view to the view that is a direct child of the RecyclerView,
        // that is, the whole row.
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        val star = row.findViewById<View>(R.id.ivSubscribe)
        (if (star.hasOnClickListeners()) star else star.parent as View).performClick()
        waitUntil { followEvents.isNotEmpty() }
        // single() also requires that exactly one follow event was sent; 9002 is the id the server
        // gives Riverside FC.
        assertEquals(9002L, followEvents.single().getLong("matchId"))
        assertTrue(followEvents.single().getBoolean("isSubscribe"))
        val followed = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.Followed.code)).window.decorView
        waitUntil { shownTexts(followed, 2340).contains("Riverside FC") }
        // Only the followed match is listed; Harbor City was never followed.
        assertFalse(shownTexts(followed, 2340).toString(), shownTexts(followed, 2340).contains("Harbor City"))
        // the tab title carries the count the server gives after the follow
        waitUntil { shownTexts(tabs, 2340).contains(followedTitle + "1") }
        assertTrue(shownTexts(tabs, 2340).toString(), shownTexts(tabs, 2340).contains(followedTitle + "1"))
        // Signs out again so later tests start logged out.
        UserInfoStore.clearUserInfo()
    }

    @Test
    fun aNoteSavedFromTheFollowedListIsPostedForFootballAndStaysInTheRow() {
        MatchTestSupport.startApp()
        StubServer.shared().reset()
        UserInfoStore.saveUserToken("tk-10086")
        // Same walk up to the RecyclerView row as in the follow test, kept as a helper because it
        // runs on two lists.
        fun row(list: View, team: String): View {
            var row: View = TestApp.shownTextViews(list, 2340).first { it.text.toString() == team }
            while ((row.parent as View) !is RecyclerView) row = row.parent as View
            return row
        }
        val all = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.ALL.code)).window.decorView
        waitUntil { shownTexts(all, 2340).contains("Harbor City") }
        val star = row(all, "Harbor City").findViewById<View>(R.id.ivSubscribe)
        (if (star.hasOnClickListeners()) star else star.parent as View).performClick()
        // Waits until the server has recorded the subscribe request, so that the followed list
        // loaded next already contains Harbor City.
        waitUntil { StubServer.shared().stored("/api/v1/football/match/subscribe").isNotEmpty() }
        val followed = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.Followed.code)).window.decorView
        waitUntil { shownTexts(followed, 2340).contains("Harbor City") }
        row(followed, "Harbor City").findViewById<View>(R.id.llMatchNote).performClick()
        // Picks up the note editor that the row's note area started.
        val editor = TestApp.launchNext(MatchNoteEditActivity::class.java)
        // the home team on the left, chosen, a note written, 保存
        editor.findViewById<View>(R.id.ivLeftTeamSelect).performClick()
        val note = "Harbor City win at home, watch the corners"
        editor.findViewById<EditText>(R.id.etContent).setText(note)
        editor.findViewById<View>(R.id.tvSave).performClick()
        // Both the stored save-note request and the note shown in the row are needed before the
        // posted body is checked.
        waitUntil { StubServer.shared().stored("/api/v1/match/save-note").isNotEmpty() && shownTexts(followed, 2340).contains(note) }
        val posted = StubServer.shared().stored("/api/v1/match/save-note").single().asJsonObject
        // category 1 is what the app sends for a football note.
        assertEquals(posted.toString(), 1, posted["category"].asInt)
        // 90011 is the home team's id, chosen with the left team select.
        assertEquals(90011L, posted["focus_team_id"].asLong)
        assertTrue(shownTexts(followed, 2340).toString(), shownTexts(followed, 2340).contains(note))
        // the followed list loaded again keeps the note
        val again = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.Followed.code)).window.decorView
        waitUntil { shownTexts(again, 2340).contains(note) }
        assertTrue(shownTexts(again, 2340).toString(), shownTexts(again, 2340).contains(note))
        // Closes the started activities and then signs out.
        TestApp.finishAll()
        UserInfoStore.clearUserInfo()
    }

    @Test
    fun pushedScoreUpdatesTheRowInPlace() {
        MatchTestSupport.startApp()
        // what MainActivity does for the score lists
        WebSocketHelper.subscribeActionKeep(SocketAction.FootBall_List)
        WebSocketManager.instance.connect()
        val activity = MatchTestSupport.host(HomeMatchTabFragment())
        val root = activity.window.decorView
        // 2-1 is the score the first list load shows.
        waitUntil { shownTexts(root).contains("2-1") }
        val server = StubServer.shared()
        // The push is repeated until it reports more than zero, which the wait takes as the
        // message having gone out; it gives match 9001 a 3-1 score at minute 71.
        waitUntil { server.push("fb_list", """{"match_id":9001,"home_normal_score":3,"away_normal_score":1,"minutes":"71"}""") > 0 }
        waitUntil { shownTexts(root).contains("3-1") }
        val texts = shownTexts(root)
        // The texts were read just before, so the socket is closed before the assertion and stays
        // closed even if it fails.
        WebSocketManager.disconnect()
        // the listening tabs (followed, all, in play) patch the row; schedule and results do not listen
        assertTrue(texts.toString(), texts.contains("3-1") && texts.contains("71"))
    }

    @Test
    fun recommendedListShowsFootballAndBasketballMatches() {
        MatchTestSupport.startApp()
        val activity = MatchTestSupport.host(HomeMatchTabFragment())
        // Same recursive collection of nested fragments as in the league filter test.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        // the 推荐 tab of the football and of the basketball list: the day's important matches of both sports
        fun lists() = activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<MatchImportantListFragment>()
        // Waits until both important lists exist and each shows a football team (Harbor City) and
        // a basketball team (Metro Hawks).
        waitUntil { lists().size == 2 && lists().all { shownTexts(it.requireView()).containsAll(listOf("Harbor City", "Metro Hawks")) } }
        // Each of the two lists must hold all four teams, football and basketball alike.
        lists().forEach {
            val texts = shownTexts(it.requireView())
            assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "Metro Hawks", "Bay Giants")))
        }
    }
}
