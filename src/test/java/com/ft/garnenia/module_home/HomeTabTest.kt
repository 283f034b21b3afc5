package com.ft.garnenia.module_home

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.module.info.vm.MyFollowExpertVM
import com.ft.garnenia.module_home.HomeTestSupport.hostFragment
import com.ft.garnenia.module_home.HomeTestSupport.listTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.ft.garnenia.module_home.activity.MoreHotMatchActivity
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.LiveBigLivingWrapper
import com.ft.garnenia.module_home.fragment.HomeLiveTabFragment
import com.ft.garnenia.module_home.fragment.HomeRecommendFragment
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** MainActivity's home tab (route ROUTE_FRAGMENT_HOME_CHANGE_UI) and the live tab page (native/home/live). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {

    @Before
    fun setUp() {
        StubServer.shared().reset()
        HomeTestSupport.startApp()
    }

    @Test
    fun homeTabShowsTheServerTabsAndTheRecommendSections() {
        // the account follows Tactics Tom
        MyFollowExpertVM().expertSubscribe(5002, true)
        waitUntil { StubServer.shared().stored("/api/v1/expert/subscribe").isNotEmpty() }
        val host = hostFragment("ROUTE_FRAGMENT_HOME_CHANGE_UI")
        waitUntil { shownTexts(host.window.decorView).contains("Harbor City") }
        // the tabs come from /api/v1/index/tabs, the search box from the language pack
        assertTrue(shownTexts(host.window.decorView).containsAll(listOf("Search Live Content", "Recommend", "News", "World Cup")))
        // the sections in the server's order: entries, hot matches, live matches, anchors, news
        val rows = listTexts(host.findViewById<RecyclerView>(R.id.rvHomeContent))
        assertTrue(rows.toString(), rows.containsAll(listOf(
            "Anchors", "Hot matches", "3 recommended",
            "Live matches", "2 : 1",
            "Star anchors", "Coach Lin", "Already followed",
            "Match news", "Late winner sends the hosts top of the group"
        )))
        // the hot match at its time of today
        assertTrue(rows.toString(), rows.any { Regex("001 Premier Cup \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d").matches(it) })

        // a finger on the hot matches' "1场" header opens the hot-match list
        val list = host.findViewById<RecyclerView>(R.id.rvHomeContent)
        val header = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            waitUntil(300) { false }
            list.findViewById<TextView>(R.id.tvAllHotMatch)?.takeIf { it.isShown }
        }
        assertEquals("1场", header.text.toString())
        HomeTestSupport.tap(header)
        TestApp.nextStarted(MoreHotMatchActivity::class.java, 3_000)
    }

    @Test
    fun liveTabShowsLivesUpcomingMatchesAndHighlights() {
        val host = hostFragment("native/home/live")
        // The page's preview ticker sleeps with SystemClock.sleep(500), which under Robolectric only
        // moves the fake clock: the thread would flood the main looper. It is stopped here; the
        // rows do not depend on it.
        val page = host.supportFragmentManager.fragments.first()
        page.javaClass.getDeclaredField("active").apply { isAccessible = true }.setBoolean(page, false)
        waitUntil { shownTexts(host.window.decorView).contains("Upcoming Live") }
        val rows = listTexts(host.findViewById<RecyclerView>(R.id.rvLive))
        // /api/v1/live/living (an anchor's live, free preview for a guest), /api/v1/live/future, the highlights
        assertTrue(rows.toString(), rows.containsAll(listOf(
            "Live", "Coach Lin", "Harbor City v Northfield: live call", "Preview",
            "Upcoming Live", "Riverside FC", "Eastgate Rovers", "Tactics Tom",
            "Click to enter and watch", "City League"
        )))
        assertTrue(rows.toString(), rows.any { Regex("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d \\w+").matches(it) })
    }

    @Test
    fun closedHomeAndLiveTabsNoLongerTakeThePushes() {
        val home = hostFragment("ROUTE_FRAGMENT_HOME_CHANGE_UI")
        waitUntil { shownTexts(home.window.decorView).contains("Harbor City") }
        val tab = home.supportFragmentManager.fragments.first()
        val recommend = tab.childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single()
        val match = recommend.getViewModel().adapterList.filterIsInstance<HomeMatchLiveWrapper>().single().datas.first().football
        val live = hostFragment("native/home/live")
        val livePage = live.supportFragmentManager.fragments.first() as HomeLiveTabFragment
        livePage.javaClass.getDeclaredField("active").apply { isAccessible = true }.setBoolean(livePage, false)
        waitUntil { shownTexts(live.window.decorView).contains("Upcoming Live") }
        fun living() = livePage.getViewModel().getListAdapter().filterIsInstance<LiveBigLivingWrapper>().single().bean
        // both pages are left for good
        home.supportFragmentManager.beginTransaction().remove(tab).commitNow()
        live.supportFragmentManager.beginTransaction().remove(livePage).commitNow()
        HomeTestSupport.push(SocketAction.FootBall_List, """{"match_id":${match.matchId},"home_normal_score":5}""")
        HomeTestSupport.push(SocketAction.Live_List, """{"id":${living().id},"live_status":3}""")
        assertEquals(2, match.homeNormalScore)
        assertEquals(1, living().liveStatus)
    }
}
