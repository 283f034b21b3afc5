/*
 * Two Robolectric classes cover the debug test page. TestPageEntryTest runs the real app start
 * without an application override: AppStart goes through the first start and the splash to
 * MainActivity, where the debug entry is tapped and TestActivity is built from the intent it
 * started. TestScreensTest runs on a plain Application that WebTestSupport starts in @Before,
 * which also saves the server mode and refresh interval. @After restores those values, the stored
 * onlineMode and ShadowProcess's kill record, because the page's buttons change them. Its tests
 * open the page by route, tap buttons by label and check LocalStore values, toasts and started
 * intents.
 */
package com.ft.garnenia.test

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.example.lib_player.player.LivePlayerView
import com.ft.garnenia.com_webview.WebTestSupport
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.com_webview.WebTestSupport.latestToast
import com.ft.garnenia.com_webview.WebTestSupport.startNext
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.CacheStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.configcenter.ServerMode
import com.ft.garnenia.module_home.MainActivity
import com.ft.garnenia.module_user.recharge.RechargeActivity
import com.norverio.AppStart
import com.norverio.SplashActivity
import com.norverio.TestApp
import com.norverio.TestApp.received
import com.norverio.test.TestSecondActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import stubserver.StubServer
import java.time.Duration

/** The app's start (GarneNiaApplication, the splash) on to MainActivity, whose debug entry opens the test page. */
@RunWith(RobolectricTestRunner::class)
class TestPageEntryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server through AppStart, which sets it up for the real app start this
            // class uses.
            AppStart.startServer()
        }
    }

    @Test
    fun `the main screen's debug entry opens the test page with its environment and shortcuts`() {
        // The order matters: the first start comes first, then the splash, and only then can
        // followToMain reach MainActivity.
        AppStart.firstStart()
        AppStart.launchSplash()
        val main = AppStart.followToMain()!!
        main.findViewById<TextView>(com.ft.garnenia.module_home.R.id.tvTestConfig).performClick()
        // Robolectric only records started activities, so TestActivity is built from the recorded
        // intent and set up by hand.
        val page = Robolectric.buildActivity(TestActivity::class.java, AppStart.nextStarted()).setup().get()

        // The environment line must begin with the current server mode followed by the encryption
        // label.
        assertTrue(page.binding.tvEnvironment.text.toString(),
            page.binding.tvEnvironment.text.startsWith("当前环境:${ConfigCenter.instance.serverMode} 接口加密:"))
        // Only Button children count as shortcuts, in their child order.
        val labels = page.binding.clContainer.children.filterIsInstance<Button>().map { it.text.toString() }.toList()
        assertEquals(50, labels.size)
        assertEquals(listOf("测试环境", "预发环境", "正式环境"), labels.take(3))
        // Every button must be referenced by the Flow helper. A button missing from it would not
        // be laid out by the flow.
        assertEquals(labels.size, page.binding.flow.referencedIds.size)
    }
}

/** The test page's shortcuts and settings, and the pages it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    private lateinit var serverMode: ServerMode
    /**
     * Saved in start and written back in restore, because one shortcut sets it to 2000.
     */
    private var refreshInterval = 0L

    @Before
    fun start() {
        WebTestSupport.startApp(loggedIn = true)
        serverMode = ConfigCenter.instance.serverMode
        refreshInterval = CacheStore.refreshIntervalSeconds
    }

    @After
    fun restore() {
        ConfigCenter.instance.serverMode = serverMode
        // The environment switch also writes onlineMode to LocalStore, so the saved mode is
        // written back there as well.
        LocalStore.getDefault().put2("onlineMode", serverMode.code)
        CacheStore.refreshIntervalSeconds = refreshInterval
        // Clears the process kill recorded by the environment test, so wasKilled starts false in
        // later tests.
        ShadowProcess.clearKilledProcesses()
    }

    /** The test page as the app opens it (MainActivity's debug entry routes to /garnenia/test_activity). */
    private fun openTestPage(): TestActivity {
        // Routes the same way the debug entry does, with the Application as context. startNext
        // then builds the started activity.
        com.therouter.TheRouter.build("/garnenia/test_activity").navigation(app)
        return startNext(TestActivity::class.java)
    }

    private fun TestActivity.click(label: String) {
        // first() throws NoSuchElementException when no button carries the label. idle then runs
        // the work the tap posted.
        binding.clContainer.children.filterIsInstance<Button>().first { it.text == label }.performClick()
        TestApp.idle()
    }

    /** The texts of the shown TextViews under view, as the screen lays them out. */
    private fun shownTexts(view: android.view.View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is TextView) listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun `a shortcut starts its route's screen, a tab shortcut switches the main screen's tab`() {
        val page = openTestPage()
        page.click("跳转充值页，直接打开充值弹窗")
        val recharge = startNext(RechargeActivity::class.java)
        // This shortcut passes coin id 1000000 and a preset price of "100" to the recharge screen.
        assertEquals(1_000_000L, recharge.coinId)
        assertEquals("100", recharge.presetPrice)

        // Taken before the click. single() then requires exactly one "main_jump_tab" message,
        // whose key must be "my".
        val tabSwitches = received("main_jump_tab")
        page.click("主页面切换到我的tab")
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("my", tabSwitches.single().getString("key"))
    }

    @Test
    fun `an environment switch is saved, signs out and restarts the app after three seconds`() {
        val page = openTestPage()
        page.click("测试环境")
        assertEquals("切换成功,3秒后自动重启", latestToast())
        assertEquals(ServerMode.TEST.code, LocalStore.getDefault().getInt("onlineMode"))
        assertFalse(UserInfoStore.isLoggedIn())
        // The restart is delayed, so nothing has been started yet at this point.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Advances the main looper's clock by three seconds, which lets the delayed restart run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component?.className)
        // The flags are masked so that only CLEAR_TASK and NEW_TASK are compared, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, relaunch.flags and
            (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun `the setting buttons store their choice for the restart, an empty channel field stores nothing`() {
        val page = openTestPage()
        // Both reads use the same default of true, so toggling an absent key still compares
        // correctly.
        val encrypted = LocalStore.getDefault().getBool("NETWORK_ENCRYPT_ON", true)
        page.click("接口加密")
        assertEquals(!encrypted, LocalStore.getDefault().getBool("NETWORK_ENCRYPT_ON", true))

        val keyMode = LocalStore.getDefault().getBool("Language_Key_Mode")
        page.click("切换多语言Key模式")
        assertEquals(!keyMode, LocalStore.getDefault().getBool("Language_Key_Mode"))

        val channels = LocalStore.forName("device_info")
        val channel = channels.getString("channel_name")
        page.click("修改channel")
        // With the field empty, the channel stays as it was.
        assertEquals(channel, channels.getString("channel_name"))
        // The channel button takes its value from the etTestVideo field.
        page.binding.etTestVideo.setText("huawei")
        Thread.sleep(850) // a button takes one tap per 800 ms (of the wall clock)
        page.click("修改channel")
        assertEquals("huawei", channels.getString("channel_name"))

        page.click("记录refreshToken时间改成2秒")
        // Restored from the saved value in restore after the test.
        assertEquals(2000L, CacheStore.refreshIntervalSeconds)
    }

    @Test
    fun `the icon page saves the times entered, starting from now`() {
        openTestPage().click("跳转更改应用icon页面")
        val iconPage = startNext(TestChangeIconActivity::class.java)
        // The change-icon field opens pre-filled with a timestamp of this pattern.
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(iconPage.binding.etChangeIcon.text))

        // The surrounding spaces are entered on purpose, because the saved value must come out
        // trimmed.
        iconPage.binding.etChangeIcon.setText(" 2026-12-24 08:00:00 ")
        iconPage.binding.etRecoverIcon.setText("2026-12-26 08:00:00")
        iconPage.binding.btnSave.performClick()
        assertEquals("保存成功", latestToast())
        assertEquals("2026-12-24 08:00:00", LocalStore.instance.getString("APP_CHANGE_ICON_TIME_POINT"))
        assertEquals("2026-12-26 08:00:00", LocalStore.instance.getString("APP_RECOVER_ICON_TIME_POINT"))
        // Saving also finishes the icon page.
        assertTrue(iconPage.isFinishing)
    }

    @Test
    fun `the video test page plays its stream, goes full screen and back leaves full screen first`() {
        TestVideoPlayerActivity.start(openTestPage())
        val videoPage = startNext(TestVideoPlayerActivity::class.java)
        val player: LivePlayerView = videoPage.binding.playerView
        // Playback has started by the time the page has been built, with no further step.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        player.findViewById<android.view.View>(com.ft.garnenia.lib_player.R.id.ivFullScreen).performClick()
        assertTrue(GSYVideoManager.isFullState(videoPage))
        // The first back press only leaves full screen and keeps the page. The second one finishes
        // it.
        videoPage.onBackPressed()
        assertFalse(GSYVideoManager.isFullState(videoPage))
        assertFalse(videoPage.isFinishing)
        videoPage.onBackPressed()
        assertTrue(videoPage.isFinishing)
    }

    @Test
    fun `the notification button shows the notice again after it slid out`() {
        val page = openTestPage()
        page.click("显示通知")
        // The notice view exists only after the button was tapped, so !! fails if the tap did not
        // show it.
        val notice = page.remoteContentView!!
        assertTrue(notice.isAttachedToWindow)
        // 3 s on, the timer slides it out (1 s) and removes it
        WebTestSupport.waitUntil(8_000) { notice.parent == null }
        assertNull(notice.parent)
        Thread.sleep(850) // a button takes one tap per 800 ms (of the wall clock)
        page.click("显示通知")
        // A second tap attaches the same view again.
        assertTrue(notice.parent != null)
    }

    @Test
    fun `the article and video shortcut opens the video grid with the server's videos`() {
        openTestPage().click("跳转文章视频混排页面")
        // The shortcut opens TestSecondActivity, which fills its grid from the server's answer, so
        // the check waits for one video title first.
        val gridPage = startNext(TestSecondActivity::class.java)
        val video = "Late winner: every angle of the stoppage-time goal"
        WebTestSupport.waitUntil { shownTexts(gridPage.window.decorView).contains(video) }
        val texts = shownTexts(gridPage.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(video, "Match Desk", "Live: Harbor City vs Northfield United")))
    }
}
