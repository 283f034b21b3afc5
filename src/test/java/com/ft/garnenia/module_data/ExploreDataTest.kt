package com.ft.garnenia.module_data

import android.app.Application
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.module_data.DataTestSupport.shownTexts
import com.ft.garnenia.module_data.DataTestSupport.waitUntil
import com.ft.garnenia.module_data.activity.DataFbTeamDetailActivity
import com.ft.garnenia.module_data.activity.FBPlayerDetailActivity
import com.ft.garnenia.module_data.activity.HomeDataActivity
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
class ExploreDataTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    fun pagers(v: android.view.View, out: MutableList<ViewPager> = mutableListOf()): MutableList<ViewPager> {
        if (v is ViewPager && v.isShown) out.add(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) pagers(v.getChildAt(i), out)
        return out
    }

    fun clickText(v: android.view.View, text: String): Boolean {
        if (v is android.widget.TextView && v.text.toString() == text && v.isShown) { v.performClick(); return true }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) if (clickText(v.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun explore() {
        DataTestSupport.startApp()
        val activity = Robolectric.buildActivity(HomeDataActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains("Riverside Rovers") }
        val ps = pagers(root)
        println("PAGERS " + ps.map { it.id.toString() + ":" + it.adapter?.count })
        for (tab in listOf("Schedule1", "Players_Rankings", "Team_Rankings_service")) {
            clickText(root, tab)
            waitUntil(4000) { false }
            println("TAB $tab " + shownTexts(root))
        }
        pagers(root).first().currentItem = 1
        waitUntil(5000) { false }
        println("BB " + shownTexts(root))
        val team = Robolectric.buildActivity(DataFbTeamDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DataFbTeamDetailActivity::class.java)
            .putExtra("teamId", 90011L).putExtra("teamNameStr", "Harbor City")).setup().get()
        waitUntil(4000) { false }
        println("TEAM " + shownTexts(team.window.decorView))
        for (tab in 1..4) {
            pagers(team.window.decorView).first().currentItem = tab
            waitUntil(3000) { false }
            println("TEAMTAB $tab " + shownTexts(team.window.decorView))
        }
        val player = Robolectric.buildActivity(FBPlayerDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FBPlayerDetailActivity::class.java)
            .putExtra("id", 7001L)).setup().get()
        waitUntil(4000) { false }
        println("PLAYER " + shownTexts(player.window.decorView))
    }
}
