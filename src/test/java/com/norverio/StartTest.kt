package com.norverio

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_push.TPNSReceiver
import com.ft.garnenia.lib_extension.R
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_widget.bottombar.BottomBarLayout
import com.ft.garnenia.module_scheme.packagegoods.activity.PackageDiscountActivity
import com.jalrevik.lib_multilanguage.provider.MLang
import com.tencent.android.tpush.XGPushBaseReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app's start as the launcher runs it: GarneNiaApplication and TheRouter's flow tasks, the splash with its
 * privacy dialog, then MainActivity with its tab bar, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppStart.startServer()
        }
    }

    @Before
    fun setUp() = AppStart.firstStart()

    @Test
    fun startReachesMainActivityWithItsTabBar() {
        AppStart.launchSplash()
        val main = AppStart.followToMain()
        assertNotNull(main)
        assertFalse(AppInitStore.isFirstOpenApp())
        val tabBar = AppStart.find<BottomBarLayout>(main!!, com.ft.garnenia.module_home.R.id.tabLayout2)!!
        assertEquals(main.tabsOf().size, tabBar.itemCount)
        assertEquals(0, tabBar.currentItem)

        // Other pages switch the tab through the main_jump_tab channel (e.g. the router's native/match links).
        MsgSender.getInstance().dispatch("main_jump_tab", bundleOf("key" to "match"))
        AppStart.waitFor(1) { false }
        assertEquals(main.tabsOf().indexOfFirst { it.code == "match" }, tabBar.currentItem)
    }

    @Test
    fun aLaterStartShowsTheSplashAdCountingDownAndSkipGoesOn() {
        AppInitStore.setFirstOpenApp(false)
        // frames come as the test moves the clock: an earlier test's running animation (a live match's blinking
        // mark) would otherwise move it on by a frame at each vsync, a second or more while the splash starts
        ShadowChoreographer.setPaused(true)
        val splash = AppStart.launchSplash()
        val skip = splash.binding.tvJump
        // the main looper's clock at half the real time's pace: the ad's load has its time before the splash's own countdown
        var steps = 0
        while (!(skip.isShown && skip.text.first().isDigit()) && steps++ < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, splash.binding.clAdv.visibility)
        // 3 s: the first tick reads 4 or 3 by when the clock moved
        assertTrue(skip.text.toString(), skip.text.matches(Regex("[34] ${MLang.getString("skip")}")))

        skip.performClick()
        assertNotNull(AppStart.followToMain(seconds = 1))
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun firstStartInChineseAsksForConsentAndAgreeingGoesOn() {
        val splash = AppStart.launchSplash()
        val agree = AppStart.find<View>(splash, R.id.tv_positive)
        assertNotNull(agree)
        assertTrue(AppInitStore.isFirstOpenApp())

        AppStart.tap(agree!!)

        assertNull(AppStart.find<View>(splash, R.id.tv_positive))
        assertFalse(AppInitStore.isFirstOpenApp())
        assertNotNull(AppStart.followToMain())
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun decliningTheConsentClosesTheSplashAndStartsNothing() {
        val splash = AppStart.launchSplash()
        AppStart.find<View>(splash, R.id.tv_negative)!!.performClick()

        assertTrue(splash.isFinishing)
        assertTrue(AppInitStore.isFirstOpenApp())
        assertNull(AppStart.followToMain(seconds = 8))
    }

    @Test
    fun aPushTappedWhileTheAppIsNotRunningOpensTheSplashAndThenItsTarget() {
        // the push host hands the tap to the receiver with the application as its context
        TPNSReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
            .putExtra("custom_content", """{"url":"kqiu3://package/list"}"""))
        val splash = AppStart.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        assertNotNull(AppStart.followToMain())
        // once MainActivity is created, the splash opens the push's link (an old-style one, the kind it opens)
        assertEquals(PackageDiscountActivity::class.java.name, AppStart.nextStarted()?.component?.className)
    }
}
