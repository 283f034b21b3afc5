/*
 * Robolectric tests of the live tab, built the way MainActivity builds it: from the fragment of
 * route native/live/home, hosted in an activity by LiveTestSupport. openLiveTab records each host
 * controller, and tearDown destroys those hosts, disconnects the socket and resets the server.
 * Tests that need other data register answers before openLiveTab, because the tab loads when it is
 * created. They move between the inner tabs with switchTab bundles like those TabSwitchObserver
 * passes, and they assert that waitUntil saw the expected texts through shownTexts or findText.
 * Pushes arrive through a subscribed socket with server.push, or through HomeTestSupport.push.
 */
package com.jalrevik.module_live

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.module_live.R
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.module.info.fragment.HomeVideoFollowFragment
import com.ft.garnenia.module.info.fragment.ReplaceFollowExpertFragment
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalrevik.module_live.LiveTestSupport.waitUntil
import com.jalrevik.module_live.live_list.LiveHomeFragment
import com.jalrevik.module_live.live_list.LiveSubListFragment
import com.ft.garnenia.module_home.HomeTestSupport
import com.ft.garnenia.module_match.bean.Lives
import com.norverio.TestApp.shownTexts
import com.therouter.TheRouter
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
import com.norverio.TestApp
import com.ft.garnenia.module_match.live.LiveDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTabTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }

        /** The shown view whose text is [text], or null. */
        fun findText(view: View, text: String): View? {
            // A hidden view hides its whole subtree, so hidden branches are skipped and a match
            // inside one returns null.
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            // Searches depth first in child order. The inner return leaves findText with the first
            // match found.
            if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            return null
        }
    }

    /**
     * Every hosted screen is kept here so that tearDown can close it.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        // Each screen is destroyed, so no fragment of one test keeps observing data or pushes in
        // the next.
        screens.forEach { it.pause().stop().destroy() }
        // Drops any socket connection a test opened, so no connection stays open for the next
        // test.
        WebSocketManager.disconnect()
        // Resets after each test, so the answers a test registered do not reach later tests.
        server.reset()
    }

    /** The live tab as MainActivity builds it: the fragment of the route in its tab config. */
    private fun openLiveTab(): Pair<LiveHomeFragment, View> {
        LiveTestSupport.startApp()
        val tab = TheRouter.build("native/live/home").createFragment<Fragment>()
        // The route must resolve to a LiveHomeFragment. The cast on the return line relies on this
        // check.
        assertTrue(tab is LiveHomeFragment)
        val screen = LiveTestSupport.host(tab!!)
        screens += screen
        // The host's decorView is the root for all text lookups.
        return tab as LiveHomeFragment to screen.get().window.decorView
    }

    @Test
    fun liveTabShowsTheCompetitionsAndTheFirstOnesVideos() {
        val (_, root) = openLiveTab()
        assertTrue(waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") })
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live", "Anchor", "Follow", "Recommend")))
        // Competition names appear as tabs, and the first competition's videos are loaded with
        // them.
        assertTrue(texts.toString(), texts.containsAll(listOf("Premier Cup", "City League", "Others", "Coach Lin")))
        // the competition's next video: not started yet, no finished cover
        assertTrue(texts.toString(), texts.contains("Riverside v Eastgate: warm-up") && !texts.contains("Live ended"))
    }

    @Test
    fun otherCompetitionsTabAsksForCompetitionMinusOne() {
        val (_, root) = openLiveTab()
        assertTrue(waitUntil { findText(root, "Others") != null })
        // Taps the "Others" competition tab itself, found by its text.
        findText(root, "Others")!!.performClick()
        // the stand-in server has this programme only for competition_id=-1
        assertTrue(waitUntil { shownTexts(root).contains("Friday night talk show") })
        // a finished programme shows the finished cover
        assertTrue(shownTexts(root).contains("Live ended"))
    }

    @Test
    fun pushedLiveEndCoversThePlayingVideo() {
        val (_, root) = openLiveTab()
        assertTrue(waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") })
        assertTrue(!shownTexts(root).contains("Live ended"))
        // nothing in the app subscribes to "lives"; the stand-in server only pushes to subscribers
        WebSocketHelper.subscribeActionKeep(SocketAction.Live_List)
        WebSocketManager.instance.connect()
        // push returns how many receivers got the message. The push is repeated until the
        // connected socket has subscribed and at least one receives it.
        assertTrue(waitUntil { server.push("lives", """{"id":7001,"live_status":3}""") > 0 })
        // The push for live 7001 with live_status 3 must put the finished cover over the playing
        // video.
        assertTrue(waitUntil { shownTexts(root).contains("Live ended") })
    }

    @Test
    fun aClosedLiveTabNoLongerTakesLivePushes() {
        val (tab, root) = openLiveTab()
        assertTrue(waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") })
        // Collects the fragment and all of its nested child fragments, depth first.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        // Gathers the Lives items of every sub-list's view model, so the live object can be
        // checked after its screen is gone.
        val lives = all(tab).filterIsInstance<LiveSubListFragment>().flatMap { it.getViewModel().adapterList.filterIsInstance<Lives>() }
        val live = lives.first { it.id == 7001L }
        // the screen is closed
        screens.removeAt(0).pause().stop().destroy()
        HomeTestSupport.push(SocketAction.Live_List, """{"id":7001,"live_status":3}""")
        // Once the screen is closed, the push must leave the loaded liveStatus of 1 unchanged.
        assertEquals(1, live.liveStatus)
    }

    @Test
    fun withTwoCompetitionsAJumpSelectsTheAskedOne() {
        // two tabs are shown in reverse order: City League first
        server.answer("/api/v1/live/competitions", """{"code":0,"msg":"success","data":[
            {"competition_id":7,"is_other":0,"name":"Premier Cup"},{"competition_id":12,"is_other":0,"name":"City League"}]}""")
        val (tab, root) = openLiveTab()
        // City League is shown first, so the check waits for its video before jumping.
        assertTrue(waitUntil { shownTexts(root).contains("River Town v Hill Park") })
        tab.switchTab(Bundle().apply {
            putString("key", "live")
            putString("index", "0")
            // The index is passed as a String and the competition id as a Long, matching what
            // TabSwitchObserver passes.
            putLong("competitionId", 7)
        })
        assertTrue(waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") })
        // With the order reversed, the competition with id 7 sits at pager position 1.
        assertEquals(1, root.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun noCompetitionsShowsTheEmptyPageUntilARefreshFindsSome() {
        server.answer("/api/v1/live/competitions", """{"code":0,"msg":"success","data":[]}""")
        val (_, root) = openLiveTab()
        val empty = root.findViewById<View>(R.id.includeEmptyPage)
        assertTrue(waitUntil { empty.isShown })
        // Going back to the default answers lets the refresh find competitions.
        server.reset()
        root.findViewById<View>(R.id.tvRefreshLive).performClick()
        assertTrue(waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") })
        assertTrue(!empty.isShown)
    }

    @Test
    fun jumpToTheAnchorsTabShowsTheRanking() {
        val (tab, root) = openLiveTab()
        // what TabSwitchObserver hands on for native/live?index=1&competitionId=0
        tab.switchTab(Bundle().apply {
            putString("key", "live")
            putString("index", "1")
            putLong("competitionId", 0)
        })
        assertTrue(waitUntil { shownTexts(root).contains("Striker Sam") })
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Coach Lin", "Tactics Tom", "Goal Gina", "4")))
        // amounts over a thousand in K outside Chinese
        assertTrue(texts.toString(), texts.containsAll(listOf("25.0K", "9.0K", "3.1K")))
        // The top tabs use a ViewPager with id viewPager, while the competitions use a ViewPager2
        // with id viewpager.
        assertEquals(1, root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun aRankingOfTwoAnchorsShowsBothAndAMissingAmountAsZero() {
        // Two anchors, and the second one has no total_amount.
        server.answer("/api/v1/anchor/ranks", """{"code":0,"msg":"success","data":[
            {"anchor_id":5001,"anchor_name":"Coach Lin","live_url":"","total_amount":25000},
            {"anchor_id":5002,"anchor_name":"Tactics Tom","live_url":""}]}""")
        val (tab, root) = openLiveTab()
        switchTo(tab, 1)
        val second = root.findViewById<TextView>(R.id.tvSecondAnchorName)
        assertTrue(waitUntil { second.text.toString() == "Tactics Tom" })
        // The missing amount is shown as "0".
        assertEquals("0", root.findViewById<TextView>(R.id.tvSecondAnchorValue).text.toString())
        // no third anchor: its slot and follow button do nothing
        root.findViewById<View>(R.id.sclThird).performClick()
        root.findViewById<View>(R.id.llThirdFollow).performClick()
        TestApp.idle()
        // Neither tap on the empty third slot may post a subscription.
        assertTrue(server.stored("/api/v1/expert/subscribe").isEmpty())
    }

    /**
     * Builds the same bundle TabSwitchObserver passes, always with competition id 0. Indexes 1 to
     * 3 are the anchors, followed and recommend tabs.
     */
    private fun switchTo(tab: LiveHomeFragment, index: Int) = tab.switchTab(Bundle().apply {
        putString("key", "live")
        putString("index", index.toString())
        putLong("competitionId", 0)
    })

    @Test
    fun followingAnAnchorOfTheRankingMarksItFollowed() {
        val (tab, root) = openLiveTab()
        switchTo(tab, 1)
        val follow = root.findViewById<TextView>(R.id.tvFirstFollow)
        assertTrue(waitUntil { follow.text.toString() == "Follow" })
        root.findViewById<View>(R.id.llFirstFollow).performClick()
        assertTrue(waitUntil { follow.text.toString() == "Already followed" })
        val body = server.stored("/api/v1/expert/subscribe").single().asJsonObject
        assertEquals(5001, body["expert_id"].asInt)
        // Following the first anchor posts its id with type 1.
        assertEquals(1, body["type"].asInt)
    }

    @Test
    fun aFollowOnTheAnchorsPageReachedFromTheEmptyFollowedTabShowsAndFillsTheFeed() {
        val (tab, root) = openLiveTab()
        switchTo(tab, 2)
        // The hint text is read from MLang by its key, so the test holds under whatever pack is
        // loaded.
        val suggest = MLang.getString("view_recommended_anchor")
        assertTrue(waitUntil { findText(root, suggest) != null })
        // where 查看推荐主播 leads (native/live?index=1), as TabSwitchObserver hands it on
        switchTo(tab, 1)
        val follow = root.findViewById<TextView>(R.id.tvFirstFollow)
        assertTrue(waitUntil { follow.text.toString() == "Follow" })
        root.findViewById<View>(R.id.llFirstFollow).performClick()
        assertTrue(waitUntil { follow.text.toString() == "Already followed" })
        switchTo(tab, 2)
        // 关注: its empty page now lists the anchor (no 查看推荐主播); a pull on it loads the feed, the anchor's video 205
        val feed = tab.childFragmentManager.fragments.filterIsInstance<HomeVideoFollowFragment>().single()
        val empty = feed.childFragmentManager.fragments.filterIsInstance<ReplaceFollowExpertFragment>().single()
        assertTrue(waitUntil { findText(root, suggest) == null })
        // autoRefresh starts a pull on the empty page. The feed then loads, and the empty page
        // must be removed.
        empty.requireView().findViewById<SmartRefreshLayout>(com.ft.garnenia.module.info.R.id.refreshLayout).autoRefresh()
        assertTrue(waitUntil { !empty.isAdded && (feed.viewModel.itemList.firstOrNull() as? InfoBeanWrapper)?.data?.id == 205L })
    }

    @Test
    fun recommendTabShowsLivesAndUpcomingMatchesThatCanBeFollowed() {
        val (tab, root) = openLiveTab()
        switchTo(tab, 3)
        assertTrue(waitUntil { shownTexts(root).contains("Riverside FC") })
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City v Northfield: live call", "Upcoming Live", "Eastgate Rovers")))
        // The follow icon belongs to the upcoming match and subscribes match 9002.
        root.findViewById<View>(R.id.ivFollowMatchTip).performClick()
        assertTrue(waitUntil { server.stored("/api/v1/football/match/subscribe").isNotEmpty() })
        assertEquals(9002, server.stored("/api/v1/football/match/subscribe").single().asJsonObject["match_id"].asInt)
    }

    @Test
    fun anUpcomingCardWithoutMatchOrVideosOpensTheLiveRoom() {
        // An upcoming card with match_id 0 and an empty videos list.
        server.answer("/api/v1/live/future", """{"code":0,"msg":"success","data":[{"match_id":0,"competition_name":"Talk","videos":[]}]}""")
        val (tab, root) = openLiveTab()
        switchTo(tab, 3)
        assertTrue(waitUntil { findText(root, "Talk") != null })
        var card: View = findText(root, "Talk")!!
        // Climbs from the text to the first ancestor with a click listener. If there is none, the
        // cast fails at the view root.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        // The default of -1 tells a missing extra apart from the expected live id of 0.
        assertEquals(0L, TestApp.nextStarted(LiveDetailActivity::class.java, 3_000).getLongExtra("liveId", -1))
    }

    @Test
    fun aCompetitionsLiveOpensItsMatch() {
        val (_, root) = openLiveTab()
        assertTrue(waitUntil { findText(root, "City League") != null })
        findText(root, "City League")!!.performClick()
        assertTrue(waitUntil { findText(root, "River Town v Hill Park") != null })
        var row: View = findText(root, "River Town v Hill Park")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // the match of the live, with its own record
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java, 3_000)
        assertEquals(9101L, detail.intent.getLongExtra("matchId", 0))
        assertTrue(waitUntil { shownTexts(detail.window.decorView).contains("Hill Park") })
    }
}
