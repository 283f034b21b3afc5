/*
 * Tests push registration and how the receiver handles notification feedback intents. The shared
 * server is started once per class, and each test restarts the app logged out through
 * WebTestSupport. notification() builds a feedback intent with an action type, a text, and a
 * custom_content JSON holding the url. The receiver is called directly with either an activity
 * context (app running) or the application context (no activity on screen). The started intent is
 * then read from the application's shadow.
 */
package com.ft.garnenia.com_push

import android.app.Application
import android.content.Intent
import com.ft.garnenia.com_webview.WebHostActivity
import com.ft.garnenia.com_webview.WebTestSupport
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.lib_flutter.example.NativePageActivity
import com.ft.garnenia.lib_localstore.LocalStore
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Before
    fun start() {
        WebTestSupport.startApp(loggedIn = false)
    }

    /** A notification the push host shows and the user taps (or clears). */
    private fun notification(url: String, action: NotificationAction = NotificationAction.clicked) =
        Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("action_type", action.type.toLong())
            .putExtra("content", "比赛开始了").putExtra("custom_content", """{"url":"$url"}""")

    @Test
    fun `push_init registers the device and keeps its token`() {
        initPush(app) // the push_init flow task, run once privacy is agreed
        // The token is stored after registration answers on another thread, so the test waits for
        // a non-empty value before checking it.
        WebTestSupport.waitUntil { LocalStore.forName("push_token").getString("push_device_token").isNotEmpty() }
        // The registered token is 32 characters long.
        assertEquals(32, LocalStore.forName("push_token").getString("push_device_token").length)
    }

    @Test
    fun `a tapped notification opens its route while the app runs, else the splash page that opens it later`() {
        val host = Robolectric.buildActivity(WebHostActivity::class.java).setup().get()
        // With an activity as context, the route's page is started at once.
        TPNSReceiver().onReceive(host, notification("/garnenia/native_activity"))
        assertEquals(NativePageActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // With only the application context, the splash activity is started instead, carrying the
        // url in push_jump_url.
        TPNSReceiver().onReceive(app, notification("/garnenia/native_activity"))
        val splash = shadowOf(app).nextStartedActivity
        assertEquals("com.norverio.SplashActivity", splash?.component?.className)
        assertEquals("/garnenia/native_activity", splash?.getStringExtra("push_jump_url"))

        // A cleared (delete) notification starts nothing, even while an activity is running.
        TPNSReceiver().onReceive(host, notification("/garnenia/native_activity", NotificationAction.delete))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `a tapped notification without a url opens no route while the app runs, else the splash page`() {
        val host = Robolectric.buildActivity(WebHostActivity::class.java).setup().get()
        // This intent has no action_type and no custom_content, so there is no url to route to.
        val bare = Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("content", "比赛开始了")
        val debug = TheRouter.isDebug
        TheRouter.isDebug = true // as GarneNiaApplication sets it: TheRouter then throws on an empty route
        // try/finally puts back the earlier debug flag even if onReceive throws, so later tests
        // see it unchanged.
        try {
            TPNSReceiver().onReceive(host, bare)
        } finally {
            TheRouter.isDebug = debug
        }
        // Nothing started and no exception escaped, even with TheRouter in debug mode.
        assertNull(shadowOf(app).nextStartedActivity)

        TPNSReceiver().onReceive(app, bare)
        assertEquals("com.norverio.SplashActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
