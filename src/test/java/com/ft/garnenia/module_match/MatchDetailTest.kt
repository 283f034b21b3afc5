/*
 * Robolectric tests that drive the football and basketball match detail screens, the match list,
 * the odds history, the full-screen animation page and the anchor ranking against the shared
 * StubServer, checking what each screen shows. Most tests start the app through MatchTestSupport,
 * open a screen by its route or host a fragment, then poll with waitUntil, because the data
 * arrives from the stub server after the screen is up. Several tests find their target by walking
 * the view tree, either recursively for a widget or list type, or upward from a text to its row. A
 * click that opens another screen is followed with TestApp.launchNext, which hands back the
 * started activity.
 */
package com.ft.garnenia.module_match

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.basketball_detail.real_time.BRealTimeFragment
import com.ft.garnenia.module_match.detail.football_detail.realTime.RealTimeFragment
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.football_detail.index.adapter.IndexAdapter
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupFootballFieldWidget
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.match.football.MatchListFragment
import com.ft.garnenia.module_match.widget.MatchAnimLiveActivity
import com.ft.garnenia.module_home.HomeTestSupport
import com.ft.garnenia.module_home.activity.AnchorRankingActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /** The app started, a football match's detail opened by its route. */
    private fun openFootballDetail(matchId: Long): FootballMatchDetailActivityV2 {
        MatchTestSupport.startApp()
        // The match id travels in the route's bundle under matchId; the returned activity may
        // still be loading, so callers wait on texts rather than reading them at once.
        return MatchTestSupport.navigate(FootballMatchDetailActivityV2::class.java, "native/football/match/detail",
            Bundle().apply { putLong("matchId", matchId) })
    }

    @Test
    fun footballDetailShowsTeamsScoreAndTabs() {
        val activity = openFootballDetail(9001)
        val root = activity.window.decorView
        // the header comes from the match detail, the lineup tab from its own request
        waitUntil { shownTexts(root).containsAll(listOf("Harbor City", "T. Okafor", "Crown")) }
        val texts = shownTexts(root)
        // shownTexts gives whole strings, so each entry here, the score "2 - 1" included, must
        // match one shown text exactly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "2 - 1", "实时", "阵容", "T. Okafor", "R. Silva")))
        // the match's live room is a tab of its own
        assertTrue(texts.toString(), texts.contains("直播间"))
    }

    @Test
    fun theLineupLoadedAgainPlacesEachPlayerOnce() {
        val activity = openFootballDetail(9001)
        // Gathers every LineupFootballFieldWidget depth first, so the pitch is found however deep
        // the lineup tab nests it.
        fun fields(v: View): List<LineupFootballFieldWidget> = (if (v is LineupFootballFieldWidget) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } } ?: emptyList())
        waitUntil { fields(activity.window.decorView).any { it.list.isNotEmpty() } }
        val field = fields(activity.window.decorView).first { it.list.isNotEmpty() }
        // The player count after the first bind; a second bind of the same widget must leave it
        // unchanged rather than adding the players again.
        val placed = field.list.size
        // the lineup list binds its pitch cell again, on the same widget
        var list: View = field
        // Climbs from the widget to the RecyclerView holding its cell, so that list's adapter
        // rebinds this very widget.
        while (list !is RecyclerView) list = list.parent as View
        list.adapter!!.notifyDataSetChanged()
        // Counting before the rebind's layout pass has run would read the old state and pass for
        // the wrong reason.
        waitUntil { !list.isLayoutRequested }
        assertEquals(placed, field.list.size)
        // the pitch's own layout, then one view for each player
        assertEquals(placed + 1, field.childCount)
    }

    @Test
    fun aListRowOpensThatMatchsOwnDetail() {
        MatchTestSupport.startApp()
        // Index 0 with the ALL tab's code shows the full match list, where the Riverside FC row is
        // looked for.
        val list = MatchTestSupport.host(MatchListFragment.newInstance(0, MatchTabConfig.ALL.code)).window.decorView
        waitUntil { shownTexts(list, 2340).contains("Riverside FC") }
        var row: View = TestApp.shownTextViews(list, 2340).first { it.text.toString() == "Riverside FC" }
        // Stops at the view whose parent is the RecyclerView, the row itself, since only its
        // itemLayout carries the click.
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.itemLayout).performClick()
        val root = TestApp.launchNext(FootballMatchDetailActivityV2::class.java).window.decorView
        waitUntil { shownTexts(root).contains("Riverside FC") }
        val texts = shownTexts(root)
        // The opened detail must be Riverside's own match: its opponent Eastgate Rovers shows, and
        // Harbor City, from match 9001, does not.
        assertTrue(texts.toString(), texts.contains("Eastgate Rovers") && !texts.contains("Harbor City"))
    }

    @Test
    fun oddsRowOpensTheCompanysHistory() {
        val activity = openFootballDetail(9001)
        // the odds tab's company rows; a row's click asks its adapter to open that company's history (Crown: 3)
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        var odds: IndexAdapter? = null
        // Polls until some list's IndexAdapter holds IndexDataEntity rows; adapters whose data
        // have none are passed over.
        waitUntil {
            odds = lists(activity.window.decorView).mapNotNull { it.adapter as? IndexAdapter }
                .firstOrNull { it.data.any { row -> row is IndexDataEntity } }
            odds != null
        }
        // Calls the adapter's click path directly with position 3, Crown's row, instead of tapping
        // a view.
        odds!!.notifyItemClick(3)
        val detail = TestApp.launchNext(IndexDetailActivity::class.java)
        val root = detail.window.decorView
        waitUntil { shownTexts(root, 2000).contains("67'") }
        val texts = shownTexts(root, 2000)
        // newest first: in play with minute and score, half time, then the pre-match lines
        assertTrue(texts.toString(), texts.containsAll(listOf("67'", "2-1", "中场", "1-1", "48'")))
    }

    @Test
    fun indexModeDialogSwitchesTheOddsToPreMatchAndBack() {
        val activity = openFootballDetail(9001)
        val root = activity.window.decorView
        // the 指数 tab
        val tabs = activity.findViewById<ViewGroup>(R.id.tabLayout)
        // The tab bar fills in only after the detail loads, so the wait is for any tab child
        // showing 指数.
        waitUntil { (0 until tabs.childCount).any { shownTexts(tabs.getChildAt(it)).contains("指数") } }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { shownTexts(it).contains("指数") }.performClick()
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        var odds: RecyclerView? = null
        waitUntil {
            // Only a list that is shown counts, so odds lists of tabs off screen are skipped.
            odds = lists(root).firstOrNull { it.isShown && (it.adapter as? IndexAdapter)?.data?.any { row -> row is IndexDataEntity } == true }
            odds != null
        }
        // the title row, then Crown's row (the list laid out on a whole screen): its in-play home odds, 0.90 before the match
        fun crownHome() = TestApp.shownTextViews(odds!!, 2340).let { odds!!.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvSpotHome)?.text.toString() }
        waitUntil { crownHome() == "0.88" }
        // 赛前, then 即时
        for ((option, home) in listOf(R.id.tvPre to "0.90", R.id.tvSpot to "0.88")) {
            odds!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvRealTime).performClick()
            waitUntil { root.findViewById<View>(option)?.isShown == true }
            // a finger tap on the option closes the dialog and shows that mode's odds
            HomeTestSupport.tap(root.findViewById(option))
            // The dialog counts as closed once tvPre is gone from the tree, and the odds must have
            // switched as well; polled every 100 ms.
            waitUntil(stepMs = 100) { root.findViewById<View>(R.id.tvPre) == null && crownHome() == home }
            assertEquals(home, crownHome())
        }
    }

    @Test
    fun theFullScreenAnimationPlaysTheSourceItNames() {
        MatchTestSupport.startApp()
        // full screen opened after switching to the second source
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchAnimLiveActivity::class.java)
            .putExtra("liveUrl", "https://anim.example/v1,https://anim.example/v2").putExtra("selectIndex", 1)
        val activity = TestApp.launch(MatchAnimLiveActivity::class.java, intent)
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).any { it.endsWith(" V2") })
        assertEquals("https://anim.example/v2", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Finishes the launched activities before the next test begins.
        TestApp.finishAll()
    }

    @Test
    fun basketballDetailShowsTeamsAndQuarterScores() {
        MatchTestSupport.startApp()
        // The route is used as it stands; the basketball detail takes its match id under matchId
        // as well.
        val activity = MatchTestSupport.navigate(BasketBallMatchDetailActivityV2::class.java, "native/baseket/match/detail",
            Bundle().apply { putLong("matchId", 8001) })
        val root = activity.window.decorView
        waitUntil { shownTexts(root).containsAll(listOf("Metro Hawks", "Bay Giants")) }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Hawks", "Bay Giants", "实时", "数据", "指数")))
    }

    @Test
    fun aRealTimeTabClosedInAScoreUpdatesPauseTakesTheNextUpdateWhenAddedAgain() {
        MatchTestSupport.startApp()
        // A sticky message hands the tab its match, 9001 with status 4, before the fragment
        // exists, giving socket updates a match to apply to.
        MsgSender.instance.postStickyMessage("match_detail_info_loop", Bundle().apply {
            putParcelable("detailInfo", GsonUtils.fromJson("""{"match_id":9001,"status_id":4}""", MatchDetailBean::class.java))
        })
        val tab = RealTimeFragment.newInstance()
        val host = MatchTestSupport.host(tab)
        waitUntil { tab.viewModel.matchEvent.value != null }
        // A FootBall_List push for the same match raises the home score to 3, which starts the
        // pause named below.
        HomeTestSupport.push(SocketAction.FootBall_List, """{"match_id":9001,"home_normal_score":3}""")
        waitUntil { tab.viewModel.matchDetail?.homeNormalScore == 3 }
        // closed during the 3 s pause after that update, then the same tab added again
        host.supportFragmentManager.beginTransaction().remove(tab).commitNow()
        host.show(tab)
        waitUntil { tab.viewModel.matchEvent.value != null }
        // With the sticky detail cleared, a score of 5 can only reach the tab through the socket
        // push that follows.
        MsgSender.instance.clearChannel("match_detail_info_loop")
        HomeTestSupport.push(SocketAction.FootBall_List, """{"match_id":9001,"home_normal_score":5}""")
        // Waits up to 3 s, the pause's length, for the second update to land.
        waitUntil(3_000) { tab.viewModel.matchDetail?.homeNormalScore == 5 }
        assertEquals(5, tab.viewModel.matchDetail?.homeNormalScore)
    }

    @Test
    fun basketballRealTimeTabShowsScoresStatsAndTextLive() {
        MatchTestSupport.startApp()
        val activity = MatchTestSupport.navigate(BasketBallMatchDetailActivityV2::class.java, "native/baseket/match/detail",
            Bundle().apply { putLong("matchId", 8001) })
        // A lookup rather than a value, since the tab only exists once the detail has built its
        // tabs.
        val tab = { activity.supportFragmentManager.fragments.filterIsInstance<BRealTimeFragment>().firstOrNull() }
        // the tab loads the match's process once the detail has come
        waitUntil { tab()?.view?.let { shownTexts(it).contains("M. Lee three-pointer") } == true }
        val texts = shownTexts(tab()!!.requireView())
        // the quarter table (22,20,25,21 and 24,23,21,23: 88 and 91), the statistics and the last quarter's text live
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Hawks", "Bay Giants", "25", "88", "91", "33", "Q2", "M. Lee three-pointer")))
    }

    @Test
    fun aHistoryRowOpensThatMatchsOwnDetail() {
        val activity = openFootballDetail(9001)
        val root = activity.window.decorView
        // the data tab's recent matches of the home team: Harbor City v Old Town in the cup
        waitUntil { TestApp.shownTextViews(root).any { it.text.toString() == "Old Town" } }
        var row: View = TestApp.shownTextViews(root).first { it.text.toString() == "Old Town" }
        // Climbs to the nearest ancestor with a click listener, which is the history row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java)
        // The new detail gets the row's own match id 9201, not the 9001 of the page it was opened
        // from.
        assertEquals(9201L, detail.intent.getLongExtra("matchId", 0))
        waitUntil { shownTexts(detail.window.decorView).contains("Old Town") }
        assertTrue(shownTexts(detail.window.decorView).contains("Harbor City"))
    }

    @Test
    fun aFollowFromTheAnchorRankingLeavesTheMatchDetailOpeningWithItsTabs() {
        MatchTestSupport.startApp()
        UserInfoStore.saveUserToken("tk-10086")
        // Collects the EXPERT_FOLLOW_EVENT messages sent from here on.
        val followed = TestApp.received("EXPERT_FOLLOW_EVENT")
        val ranking = MatchTestSupport.navigate(AnchorRankingActivity::class.java, "native/star/host", Bundle())
        waitUntil { shownTexts(ranking.window.decorView).contains("Coach Lin") }
        // the first anchor's follow button
        ranking.findViewById<View>(com.ft.garnenia.module_home.R.id.llFirstFollow).performClick()
        // The follow's event has to be out before the match detail opens, because the detail reads
        // it as a sticky message.
        TestApp.waitFor { followed.isNotEmpty() }
        // the match detail takes the follow's sticky message as it opens
        val root = openFootballDetail(9001).window.decorView
        // The detail must still build its tabs after the follow, with the live room tab among
        // them.
        waitUntil { shownTexts(root).containsAll(listOf("Harbor City", "实时", "阵容")) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Harbor City", "实时", "阵容", "直播间")))
    }
}
