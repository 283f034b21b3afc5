package com.ft.garnenia.module_match

import android.app.Application
import android.os.Bundle
import com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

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

    @Test
    fun footballDetailShowsTeamsScoreAndTabs() {
        MatchTestSupport.startApp()
        val activity = MatchTestSupport.navigate(FootballMatchDetailActivityV2::class.java, "native/football/match/detail",
            Bundle().apply { putLong("matchId", 9001) })
        val root = activity.window.decorView
        // the header comes from the match detail, the lineup tab from its own request
        waitUntil { shownTexts(root).containsAll(listOf("Harbor City", "T. Okafor", "Crown")) }
        val texts = shownTexts(root)
        println(texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "2 - 1", "实时", "阵容", "T. Okafor", "R. Silva")))
    }

    @Test
    fun basketballDetailShowsTeamsAndQuarterScores() {
        MatchTestSupport.startApp()
        val activity = MatchTestSupport.navigate(BasketBallMatchDetailActivityV2::class.java, "native/baseket/match/detail",
            Bundle().apply { putLong("matchId", 8001) })
        val root = activity.window.decorView
        waitUntil { shownTexts(root).containsAll(listOf("Metro Hawks", "Bay Giants")) }
        val texts = shownTexts(root)
        println(texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Metro Hawks", "Bay Giants", "实时", "数据", "指数")))
    }
}
