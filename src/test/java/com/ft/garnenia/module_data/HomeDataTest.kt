package com.ft.garnenia.module_data

import android.app.Application
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.HomeDataActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDataTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun dataHomeShowsFootballLeaguesAndTheFirstLeaguesTable() {
        DataTestSupport.startApp()
        val activity = Robolectric.buildActivity(HomeDataActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains("Riverside Rovers") }
        val texts = shownTexts(root)
        println(texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Premier Cup", "Coastal League", "Harbor City", "Riverside Rovers")))
    }
}
