package com.ft.garnenia.module_match

import android.app.Application
import com.ft.garnenia.module_match.MatchTestSupport.shownTexts
import com.ft.garnenia.module_match.MatchTestSupport.waitUntil
import com.ft.garnenia.module_match.match.HomeMatchTabFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchTabTest {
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
        val activity = MatchTestSupport.host(HomeMatchTabFragment())
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains("Harbor City") }
        val texts = shownTexts(root)
        println(texts); println("STORED=" + StubServer.shared().stored("/api/v1/football/matches"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City", "Northfield United", "Premier Cup")))
    }
}
