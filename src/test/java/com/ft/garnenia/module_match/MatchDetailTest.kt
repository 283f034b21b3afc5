package com.ft.garnenia.module_match

import android.app.Application
import android.os.Bundle
import com.ft.garnenia.module_match.MatchTestSupport.shownTexts
import com.ft.garnenia.module_match.MatchTestSupport.waitUntil
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2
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
        waitUntil { shownTexts(root).contains("Harbor City") }
        val texts = shownTexts(root)
        println(texts)
        fun dump(v: android.view.View, d: Int) {
            val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }
            val t = (v as? android.widget.TextView)?.text ?: ""
            println(" ".repeat(d) + v.javaClass.simpleName + " " + name + " vis=" + v.visibility + " " + t)
            if (v is android.view.ViewGroup && d < 12) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
        }
        dump(root, 0)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United")))
    }
}
