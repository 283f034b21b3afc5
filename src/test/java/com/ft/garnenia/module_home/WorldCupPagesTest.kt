/*
 * Opens the world cup screens under Robolectric: the home fragment, hosted through its route in a
 * bare activity, and the ranking, highlight and news/video activities, built with open(). Before
 * each test, StubServer is reset and the app is started. Each test then waits for a known text and
 * checks the shown texts, a view's visibility or the next started screen. Some tests reach into
 * the home fragment's view model to read the bound beans or to call its rating method directly.
 * One removes the fragment with commitNow before pushing a score over the socket, to check that
 * the removed page's bean keeps its value.
 */
package com.ft.garnenia.module_home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.module_home.HomeTestSupport.hostFragment
import com.ft.garnenia.module_home.HomeTestSupport.listTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.players.PlayerCommentDialog
import com.ft.garnenia.module_home.players.PlayerRankingActivity
import com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity
import com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity
import com.ft.garnenia.module_data.activity.HomeDataActivity
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.page.WorldCupHomeFragment
import com.ft.garnenia.module_home.worldcup.vm.WroldCupHomeVM
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2

/** The world cup home page with its drawer, the player ranking and comment dialog, highlights, world cup news/videos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorldCupPagesTest {

    @Before
    fun setUp() {
        // The reset comes first, so an answer overridden by an earlier test, such as the
        // countdown, is gone.
        StubServer.shared().reset()
        HomeTestSupport.startApp()
    }

    /**
     * Applies the extras block to the intent, then runs Robolectric's setup() up to a visible
     * activity.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun worldCupHomeShowsItsSectionsInTheServersOrder() {
        // hostFragment creates the fragment for this route through TheRouter and adds it to a bare
        // FragmentActivity.
        val host = hostFragment("native_fragment/home/world_cup")
        // Event Overview is the first section, so it is waited for before the list is scrolled row
        // by row.
        waitUntil { shownTexts(host.window.decorView).contains("Event Overview") }
        // (a plan's title starts with spaces where its labels are drawn)
        val rows = listTexts(host.findViewById<RecyclerView>(R.id.rvWorldCupContent)).map { it.trim() }
        // /api/v1/activity/world-cup/index (overview, quiz, players, news), /api/v1/combo/list, /api/v1/scheme/list
        val expected = listOf(
            "Event Overview", "Brazil", "1 : 0", "Serbia", "4 recommended",
            "World Cup country quiz", "My coupons: -", "Ann won a signed ball",
            "Player popularity ranking", "No.1", "Neymar", "8.4", "Magic in every touch", "No.2", "Vinicius", "7.9",
            "World Cup hot news", "Brazil ease past Serbia", "2024/06/10",
            "Hot packages", "老王说球", "周末套餐：5场连推",
            "Recommended plans", "英超焦点：阿森纳主场必胜"
        )
        // containsAll proves presence only. The assertion below compares the six section titles,
        // each kept once, against their order in expected.
        assertTrue(rows.toString(), rows.containsAll(expected))
        // the sections keep that order
        assertEquals(expected.filter { it in listOf("Event Overview", "World Cup country quiz", "Player popularity ranking",
            "World Cup hot news", "Hot packages", "Recommended plans") },
            rows.filter { it in listOf("Event Overview", "World Cup country quiz", "Player popularity ranking",
                "World Cup hot news", "Hot packages", "Recommended plans") }.distinct())
    }

    @Test
    fun aClosedWorldCupPageNoLongerTakesScorePushes() {
        val host = hostFragment("native_fragment/home/world_cup")
        waitUntil { shownTexts(host.window.decorView).contains("Serbia") }
        // The only fragment added by hostFragment is the world cup page itself.
        val page = host.supportFragmentManager.fragments.first() as WorldCupHomeFragment
        // The first football bean of the single live-match wrapper. Its home score is 1 in the
        // data, as the last assert expects.
        val match = page.getViewModel().contentList.filterIsInstance<HomeMatchLiveWrapper>().single().datas.first().football
        // the page is left for good
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // push returns once a listener registered now has heard the message, so by the next line
        // any listener still kept by the removed page would have had it too.
        HomeTestSupport.push(SocketAction.FootBall_List, """{"match_id":${match.matchId},"home_normal_score":5}""")
        // Still 1, not the pushed 5, so the removed page no longer applies score pushes to its
        // bean.
        assertEquals(1, match.homeNormalScore)
    }

    @Test
    fun worldCupCountdownShowsTheTimeLeftInDigits() {
        // /api/v1/activity/world-cup/index with 90061 s (1 day, 1 h, 1 min, 1 s) to go
        val index = javaClass.classLoader!!.getResource("stubserver/data/api/v1/activity/world-cup/index.json")!!.readText()
        // countdown_time 0 becomes 90061 in the stored index answer. Since 90061 = 86400 + 3600 +
        // 60 + 1, both the day and the hour read 01.
        StubServer.shared().answer("/api/v1/activity/world-cup/index", index.replace("\"countdown_time\":0", "\"countdown_time\":90061"))
        val host = hostFragment("native_fragment/home/world_cup")
        // Waits until the day label is filled, which happens only after the index answer has
        // arrived.
        waitUntil { host.findViewById<TextView>(R.id.tvCountDownDayNum)?.text?.isNotEmpty() == true }
        assertEquals("01", host.findViewById<TextView>(R.id.tvCountDownDayNum).text.toString())
        assertEquals("01", host.findViewById<TextView>(R.id.tvCountDownHourNum).text.toString())
        // The seconds label is only checked for visibility, as its value changes while the
        // countdown runs.
        assertTrue(host.findViewById<View>(R.id.tvCountDownSecondNum).isShown)
        // while it counts down, the standings and scorer entries give way to it
        assertFalse(host.findViewById<View>(R.id.tvStandings).isShown)
    }

    @Test
    fun aTapOnTopScorersOpensTheWorldCupScorerList() {
        val host = hostFragment("native_fragment/home/world_cup")
        // The scorer entry being shown means the index answer has been bound.
        waitUntil { host.findViewById<View>(R.id.tvScorerList)?.isShown == true }
        // no countdown (countdown_time 0): its day/hour/minute/second labels stay hidden
        assertFalse(host.findViewById<View>(R.id.tvCountDownDayTip).isShown)
        // a finger on the label: the entry around it takes the tap
        HomeTestSupport.tap(host.findViewById<View>(R.id.tvScorerList))
        // native/data/homeDataPage on its scorer tab
        assertEquals(2, TestApp.nextStarted(HomeDataActivity::class.java, 3_000).getIntExtra("index", -1))
    }

    @Test
    fun playerRankingListsTheTeamsAndTheirPlayersAndOpensTheCommentDialog() {
        val page = open(PlayerRankingActivity::class.java)
        // Neymar marks the ranking rows as bound.
        waitUntil { shownTexts(page.window.decorView).contains("Neymar") }
        val texts = shownTexts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Player popularity ranking", "Brazil", "Serbia", "Neymar", "Forward", "8.4", "3.1k people rated", "Magic in every touch"
        )))
        // the player's card: /api/v1/activity/world-cup/player-info
        PlayerCommentDialog.open(page, "1001", 701L) { _, _ -> }
        // The dialog's texts come from the player-info answer, so waiting for two of them means
        // the dialog is bound.
        waitUntil { shownTexts(page.window.decorView).containsAll(listOf("Goals", "Rate his performance")) }
        val dialog = shownTexts(page.window.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Goals", "2", "Player ratings", "Rate his performance")))
    }

    @Test
    fun highlightsPlayTheFirstVideoOfTheSeasonAndListTheOtherCompetitions() {
        // The season_id 2024 given here is expected back in the season label.
        val page = open(HighlightVideoActivity::class.java) { putExtra("id", 7); putExtra("season_id", 2024) }
        waitUntil { shownTexts(page.window.decorView).containsAll(listOf("Round 1", "Premier Cup round 1 goals", "City League")) }
        val texts = shownTexts(page.window.decorView)
        // /api/v1/collect/videos: the rounds; the first is selected and titled; /api/v1/collect/competitions: the others
        assertTrue(texts.toString(), texts.containsAll(listOf("Round 1", "Premier Cup round 1 goals", "2024赛季", "City League")))
        // The title view names the first video of the first round, the one selected.
        assertEquals("Premier Cup round 1 goals", page.findViewById<TextView>(R.id.tvVideoTitle).text.toString())
    }

    @Test
    fun highlightsWithNoSeasonChosenNameTheFirstSeason() {
        // Without season_id, the page must pick the first season itself and name it in tvSelect.
        val page = open(HighlightVideoActivity::class.java) { putExtra("id", 7) }
        waitUntil { shownTexts(page.window.decorView).contains("Premier Cup round 1 goals") }
        assertEquals("2024赛季", page.findViewById<TextView>(R.id.tvSelect).text.toString())
    }

    @Test
    fun worldCupNewsAndVideosHaveTheirTwoTabs() {
        val page = open(WorldCupInfoVideoTabActivity::class.java)
        // More than three texts are waited for, because the tab titles alone could be shown before
        // any article.
        waitUntil { shownTexts(page.window.decorView).size > 3 }
        val texts = shownTexts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Video")))
        assertTrue(texts.toString(), texts.contains("Harbor City beat Old Town with a late winner"))
    }

    @Test
    fun theOverviewsMatchOpensItsOwnDetail() {
        val host = hostFragment("native_fragment/home/world_cup")
        waitUntil { shownTexts(host.window.decorView).contains("Serbia") }
        var row: View = HomeTestSupport.findText(host.window.decorView, "Serbia")!!
        // Climbs from the team name to the nearest ancestor with a click listener, the match row,
        // and relies on such an ancestor existing.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java, 3_000)
        // The detail must be for match 9301, the match of the overview.
        assertEquals(9301L, detail.intent.getLongExtra("matchId", 0))
        waitUntil { shownTexts(detail.window.decorView).contains("Serbia") }
        assertTrue(shownTexts(detail.window.decorView).containsAll(listOf("Brazil", "Serbia")))
    }

    @Test
    fun aRatingAnswersForThePlayerRated() {
        val host = hostFragment("native_fragment/home/world_cup")
        waitUntil { shownTexts(host.window.decorView).contains("Vinicius") }
        // The view model of the world cup page, the only fragment of the host.
        val vm = (host.supportFragmentManager.fragments.first() as WorldCupHomeFragment).getViewModel()
        // what the comment dialog's rating does for the player of the card: Vinicius (702), 6 points
        vm.postPlayerRating(702L, 6)
        fun vinicius() = vm.contentList.filterIsInstance<WorldCupPlayerRankingBean>().first { it.playerId == 702L }
        // Waits until the bean holds the user's own rating as the text 6, so the rating answer has
        // been applied.
        waitUntil { vinicius().myRating == "6" }
        // After the rating, the average must still read 7.9 and the rater count must be 981.
        assertEquals(7.9, vinicius().playerRating!!, 0.0)
        assertEquals(981, vinicius().playerRatingUserCount)
    }
}
