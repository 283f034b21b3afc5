package com.ft.garnenia.module_home

import android.app.Application
import com.ft.garnenia.module_home.HomeTestSupport.shownTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.ft.garnenia.module_home.news.page.NewsListActivity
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
class NewsListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun newsListShowsTheArticles() {
        HomeTestSupport.startApp()
        println("LANG=" + com.therouter.TheRouter.get(com.jalrevik.lib_multilanguage.provider.ILangProvider::class.java))
        val activity = Robolectric.buildActivity(NewsListActivity::class.java).setup().get()
        waitUntil { shownTexts(activity.window.decorView).any { it.contains("Late winner") } }
        val texts = shownTexts(activity.window.decorView)
        println(texts)
        assertTrue(texts.toString(), texts.contains("Late winner sends the hosts top of the group"))
    }
}
