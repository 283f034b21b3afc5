package com.jalrevik.module_live

import android.app.Application
import androidx.fragment.app.Fragment
import com.ft.garnenia.module_match.MatchTestSupport
import com.ft.garnenia.module_match.MatchTestSupport.shownTexts
import com.ft.garnenia.module_match.MatchTestSupport.waitUntil
import com.jalrevik.module_live.live_list.LiveHomeFragment
import com.therouter.TheRouter
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun liveTabShowsTheFirstCompetitionsVideos() {
        MatchTestSupport.startApp()
        val tab = TheRouter.build("native/live/home").createFragment<Fragment>()
        assertTrue(tab is LiveHomeFragment)
        val activity = MatchTestSupport.host(tab!!)
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains("Harbor City v Northfield: live call") }
        println(shownTexts(root))
        val f = (tab as LiveHomeFragment).childFragmentManager.fragments
        println("CHILD " + f)
        f.forEach { c -> println("  GRAND " + c + " " + c.childFragmentManager.fragments + " view=" + c.view?.width + "x" + c.view?.height)
            c.childFragmentManager.fragments.forEach { g -> println("    " + g + " vm=" + ((g as? com.jalrevik.module_live.live_list.LiveSubListFragment)?.let { it.viewModel.adapterList.size }) + " view=" + g.view?.width + "x" + g.view?.height) } }
    }
}
