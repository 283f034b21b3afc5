/*
 * Drives module_home activities under Robolectric against answers from StubServer and checks the
 * texts they end up showing. The class hook fetches the shared server once, and before each test
 * its answers are reset and the app's base services are started, so an answer one test overrides
 * with answer() does not leak into the next. Each test builds its activity through open(), which
 * applies any extras to the intent before setup(). It then waits for a known string with
 * textsOnceShown, because the data arrives from other threads. Some tests go on to click a row and
 * read the next started intent or launched activity, to check where the row leads.
 */
package com.ft.garnenia.module_home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.impl.SimpleOnListChangedCallback
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_localstore.HomeStore
import com.ft.garnenia.module.info.vm.MyFollowExpertVM
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.ft.garnenia.module_home.activity.AnchorRankingActivity
import com.ft.garnenia.module_home.activity.MoreHotMatchActivity
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.news.page.NewsListActivity
import com.ft.garnenia.module_home.search.HomeSearchActivity
import com.ft.garnenia.module_home.video.programme.ProgrammeListActivity
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2

/** The module_home screens reached by route (started here with the route's extras), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Calling shared() here gets the one server instance before the first test, while the
            // answers each test sets are cleared in setUp.
            StubServer.shared()
        }
    }

    @Before
    fun setUp() {
        // The reset comes first, so answers set by an earlier test are gone before this test's
        // screens request anything.
        StubServer.shared().reset()
        HomeTestSupport.startApp()
    }

    /**
     * Applies the extras block to the intent and runs Robolectric's setup(), which takes the
     * activity through create, start and resume to visible. The returned activity may still be
     * waiting for its network answers.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Waits until some shown text contains the given fragment, then returns a fresh snapshot of
     * all shown texts. Matching is by substring, so "Coach names" finds the full headline, while
     * the later containsAll checks need whole texts.
     */
    private fun textsOnceShown(activity: Activity, text: String): List<String> {
        waitUntil { shownTexts(activity.window.decorView).any { it.contains(text) } }
        return shownTexts(activity.window.decorView)
    }

    @Test
    fun newsListShowsTheArticlesWithTheirTags() {
        // The third article's headline is waited for, so every row before it has been bound when
        // the snapshot is taken.
        val texts = textsOnceShown(open(NewsListActivity::class.java), "Coach names")
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Late winner sends the hosts top of the group", "Hot",
            "Injury update before the derby", "Injury",
            "Coach names the squad for the cup tie"
        )))
        // the third article has no tag: its label stays hidden, so two tags are shown for three rows
        assertEquals(2, texts.count { it == "Hot" || it == "Injury" })

        // a row opens its article's page in the general web view
        val activity = open(NewsListActivity::class.java)
        // A second instance of the page is opened for the click part and waited on in the same
        // way.
        textsOnceShown(activity, "Late winner")
        HomeTestSupport.findText(activity.window.decorView, "Late winner sends the hosts top of the group")!!.let {
            var row: android.view.View = it
            // Climbs from the headline's TextView to the direct child of the RecyclerView, the row
            // whose click the list handles. The check for a View parent stops the loop at the top
            // of the view tree.
            while (row.parent is android.view.View && (row.parent as android.view.View) !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
            row.performClick()
        }
        // Lets the queued main-looper work run, so the click's activity start has been recorded
        // before the next started intent is read.
        TestApp.idle()
        // nextStartedActivity takes the oldest intent the application's shadow recorded and gives
        // null when nothing was started, hence the safe calls below.
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ft.garnenia.com_webview.WebViewActivity", started?.component?.className)
        // Only the suffix is checked, so the clicked article must map to /news/301.html whatever
        // host the web URL starts with.
        assertTrue(started.getStringExtra("webUrl").toString(), started.getStringExtra("webUrl")!!.endsWith("/news/301.html"))
    }

    @Test
    fun moreHotMatchesListsEachMatchWithItsPlanCount() {
        val texts = textsOnceShown(open(MoreHotMatchActivity::class.java), "Eastgate Rovers")
        // These are exact texts, so "3 recommended" must be the whole text of one view.
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "001 Premier Cup", "Northfield United", "3 recommended")))
        // a match without plans shows no count
        assertTrue(texts.none { it == "0 recommended" })
    }

    @Test
    fun anchorRankingShowsTheTopThreeWithFollowState() {
        // the account follows Tactics Tom
        MyFollowExpertVM().expertSubscribe(5002, true)
        // The subscribe call finishes asynchronously, and waiting until StubServer has stored a
        // request to /api/v1/expert/subscribe makes sure the follow exists before the ranking page
        // asks for follow state.
        waitUntil { StubServer.shared().stored("/api/v1/expert/subscribe").isNotEmpty() }
        // Goal Gina is the third of the expected top three, so waiting for her means all three
        // cards are bound.
        val texts = textsOnceShown(open(AnchorRankingActivity::class.java), "Goal Gina")
        // amounts over 10000 are shortened, the followed anchor says so
        assertTrue(texts.toString(), texts.containsAll(listOf("Coach Lin", "25.0K", "Tactics Tom", "Already followed", "Goal Gina")))
    }

    @Test
    fun anchorRankingWithTwoAnchorsShowsBoth() {
        // Replaces the ranking answer with two anchors only. 25000 is over the shortening
        // threshold and is expected as 25.0K, while 9000 stays below it, and the page must cope
        // with fewer than three entries.
        StubServer.shared().answer("/api/v1/anchor/ranks", """{"code":0,"msg":"success","data":[
            {"anchor_id":5001,"anchor_name":"Coach Lin","live_url":"","total_amount":25000},
            {"anchor_id":5002,"anchor_name":"Tactics Tom","live_url":"","total_amount":9000}]}""")
        val texts = textsOnceShown(open(AnchorRankingActivity::class.java), "Tactics Tom")
        assertTrue(texts.toString(), texts.containsAll(listOf("Coach Lin", "25.0K", "Tactics Tom")))
    }

    @Test
    fun programmeListShowsTheProgrammeVideos() {
        // The title given here is expected back on screen, both alone and as the prefix of each
        // video title.
        val activity = open(ProgrammeListActivity::class.java) {
            putExtra("id", 80L)
            putExtra("title", "Match Night")
        }
        val texts = textsOnceShown(activity, "round 2")
        assertTrue(texts.toString(), texts.containsAll(listOf("Match Night", "Match Night: round 1", "2024/06/17", "Match Night: round 2")))
    }

    @Test
    fun searchShowsHotMatchesThenResultsAndKeepsTheKeyword() {
        val activity = open(HomeSearchActivity::class.java)
        // Before any keyword, the page shows its default content, and Bay Giants marks the hot
        // matches as loaded.
        val before = textsOnceShown(activity, "Bay Giants")
        assertTrue(before.toString(), before.containsAll(listOf("Hot match", "Harbor City", "Metro Hawks")))

        activity.findViewById<EditText>(R.id.etSearch).setText("premier")
        // The keyword set in etSearch is submitted by clicking tvSearch.
        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        val after = textsOnceShown(activity, "Coach Lin")
        // /api/v1/index/search: the kinds in their order, experts, matches, plans, each of those holding the keyword
        assertTrue(after.toString(), after.containsAll(listOf("Coach Lin", "Premier Cup analyst", "Harbor City")))
        // listTexts scrolls the result list row by row, so rows off screen are included. Its
        // LinkedHashSet keeps each text once, at its first position, so indexes follow list order.
        // Trimming drops padding around titles.
        val rows = HomeTestSupport.listTexts(activity.findViewById(R.id.rvSearchResult)).map { it.trim() }
        // Expert row first, then match row, then plan row, the order of the kinds in the search
        // answer.
        assertTrue(rows.toString(), rows.indexOf("Premier Cup analyst") < rows.indexOf("Northfield United"))
        assertTrue(rows.toString(), rows.indexOf("Northfield United") < rows.indexOf("Harbor City to win at home"))
        // Metro Hawks was shown among the hot matches before the search, but in the result list
        // neither it nor Hoops Harry may appear, as neither holds the keyword.
        assertTrue(rows.toString(), rows.none { it == "Hoops Harry" || it == "Metro Hawks" })
        // Submitting the search must leave exactly this one keyword in the stored history.
        assertEquals(listOf("premier"), HomeStore.getSearchHistory<String>())

        // the next visit offers the keyword as history
        val again = open(HomeSearchActivity::class.java)
        assertTrue(textsOnceShown(again, "premier").contains("premier"))
    }

    @Test
    fun aLoginOnTheSearchPageShowsItsHotMatchesAndPlansOnce() {
        val activity = open(HomeSearchActivity::class.java)
        textsOnceShown(activity, "Bay Giants")
        val items = activity.viewModel.defaultAdapter
        // firstLoad is the size of the default list after its first load, and the reload after
        // login is compared against it.
        val firstLoad = items.size
        var changes = 0
        // The callback counts any change to the observable list, so changes > 0 means the reload
        // has touched it.
        items.addOnListChangedCallback(SimpleOnListChangedCallback { changes++ })
        // a login (as the login page announces it) loads the default page again
        MsgSender.getInstance().dispatch("EVENT_LOGIN", Bundle().apply { putString("state", "login") })
        // waitUntil's result is asserted, so a timeout fails the test here.
        assertTrue(waitUntil { changes > 0 })
        // Same size as before, so the reload replaces the hot matches and plans instead of adding
        // a second copy of them.
        assertEquals(firstLoad, items.size)
    }

    @Test
    fun theNextPageOfHotPlansComesBelowTheFirst() {
        // /api/v1/scheme/list: 4 of 8 plans on each page
        val plans = javaClass.classLoader!!.getResource("stubserver/data/api/v1/scheme/list.json")!!.readText()
        // Raising total from 4 to 8 in the first page's JSON tells the list that more plans exist.
        // The override answers this path, so after one more page 4 + 4 = 8 plans are expected.
        StubServer.shared().answer("/api/v1/scheme/list", plans.replace("\"total\":4", "\"total\":8"))
        val activity = open(HomeSearchActivity::class.java)
        textsOnceShown(activity, "Bay Giants")
        val items = activity.viewModel.defaultAdapter
        fun shownPlans() = items.filterIsInstance<SchemeItemWarrper>().size
        // scrolled to the end, the list loads the next page
        val list = activity.findViewById<RecyclerView>(R.id.rvSearchDefault)
        // Scrolling to the last item is what triggers the load of the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Stops when the plan count moves off 4, or when the hot matches are gone, which would
        // mean the list was replaced. The asserts below then tell the two cases apart.
        assertTrue(waitUntil { shownPlans() != 4 || items.none { it is SearchHotMatchBean } })
        assertEquals(8, shownPlans())
        // The hot matches of the first load must still be there, so the new plans were appended
        // below them.
        assertTrue(items.any { it is SearchHotMatchBean })
    }

    @Test
    fun teamAndEventSearchFindsMatchesOnly() {
        // only_match turns the page into the team and event search, which the comment below ties
        // to /api/v1/index/match_search.
        val activity = open(HomeSearchActivity::class.java) { putExtra("only_match", true) }
        textsOnceShown(activity, "Bay Giants")
        activity.findViewById<EditText>(R.id.etSearch).setText("Harbor")
        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        val after = textsOnceShown(activity, "Northfield United")
        // /api/v1/index/match_search: no experts, no plans, no "all matches" link
        assertTrue(after.toString(), after.contains("Harbor City"))
        assertTrue(after.toString(), after.none { it == "Coach Lin" || it.contains("to win at home") })
    }

    @Test
    fun aSearchedMatchOpensItsOwnDetail() {
        val activity = open(HomeSearchActivity::class.java)
        textsOnceShown(activity, "Bay Giants")
        activity.findViewById<EditText>(R.id.etSearch).setText("Metro")
        activity.findViewById<TextView>(R.id.tvSearch).performClick()
        waitUntil { HomeTestSupport.findText(activity.findViewById(R.id.rvSearchResult), "Metro Hawks") != null }
        var row: android.view.View = HomeTestSupport.findText(activity.findViewById(R.id.rvSearchResult), "Metro Hawks")!!
        // Climbs from the team name to the nearest ancestor with a click listener, the result row,
        // and relies on such an ancestor existing.
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        // the basketball match of the result, with its own record
        val detail = TestApp.launchNext(BasketBallMatchDetailActivityV2::class.java, 3_000)
        // The detail must be for match 8001, the basketball match of the clicked result.
        assertEquals(8001L, detail.intent.getLongExtra("matchId", 0))
        // The detail loads its own record, so Bay Giants appearing there marks it as loaded.
        assertTrue(textsOnceShown(detail, "Bay Giants").contains("Metro Hawks"))
    }
}
