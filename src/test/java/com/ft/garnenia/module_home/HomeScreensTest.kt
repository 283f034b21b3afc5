package com.ft.garnenia.module_home

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.ft.garnenia.module_home.HomeTestSupport.shownTexts
import com.ft.garnenia.module_home.HomeTestSupport.waitUntil
import com.ft.garnenia.module_home.activity.AnchorRankingActivity
import com.ft.garnenia.module_home.activity.MoreHotMatchActivity
import com.ft.garnenia.module_home.search.HomeSearchActivity
import com.ft.garnenia.module_home.video.programme.ProgrammeListActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}, until: String): List<String> {
        HomeTestSupport.startApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        waitUntil { shownTexts(activity.window.decorView).any { it.contains(until) } }
        val texts = shownTexts(activity.window.decorView)
        println(cls.simpleName + " " + texts)
        return texts
    }

    @Test
    fun moreHotMatches() {
        open(MoreHotMatchActivity::class.java, until = "Westbrook")
    }

    @Test
    fun anchorRanking() {
        open(AnchorRankingActivity::class.java, until = "Goal Gina")
    }

    @Test
    fun programmeList() {
        open(ProgrammeListActivity::class.java, { putExtra("id", 80L); putExtra("title", "Match Night") }, until = "round 2")
    }

    @Test
    fun search() {
        open(HomeSearchActivity::class.java, until = "Bay Giants")
    }
}
