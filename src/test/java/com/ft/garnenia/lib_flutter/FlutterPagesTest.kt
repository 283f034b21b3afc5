/*
 * Checks the Flutter bridge from the native side. A route under flutter/ starts
 * CommonFlutterPageActivity with the path and its arguments as extras. The native example page
 * opens a transparent Flutter page, and events cross both ways through FlutterBoost. The app is
 * started logged out before each test.
 */
package com.ft.garnenia.lib_flutter

import android.app.Application
import android.widget.TextView
import com.ft.garnenia.com_webview.WebHostActivity
import com.ft.garnenia.com_webview.WebTestSupport
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.com_webview.WebTestSupport.startNext
import com.ft.garnenia.lib_flutter.container.CommonFlutterPageActivity
import com.ft.garnenia.lib_flutter.container.TransparencyPageActivity
import com.ft.garnenia.lib_flutter.example.MixtureEventActivity
import com.ft.garnenia.lib_flutter.example.NativePageActivity
import com.idlefish.flutterboost.FlutterBoost
import com.norverio.TestApp
import com.norverio.TestApp.received
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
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
class FlutterPagesTest {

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

    @Test
    fun `a flutter route opened from native starts the Flutter container with the page and its arguments`() {
        // A web host activity is set up before the flutter route is opened.
        Robolectric.buildActivity(WebHostActivity::class.java).setup()
        TheRouter.build("flutter/expert/expertRank").withString("tab", "2").navigation(app)
        val page = startNext(CommonFlutterPageActivity::class.java)
        assertEquals("flutter/expert/expertRank", page.intent.getStringExtra("url"))
        // The route's arguments arrive as a serializable map, and tab keeps its value as the
        // string 2.
        assertEquals("2", (page.intent.getSerializableExtra("url_param") as Map<*, *>)["tab"])
    }

    @Test
    fun `the native example page opens a transparent Flutter page`() {
        TheRouter.build("/garnenia/native_activity").navigation(app)
        val native = startNext(NativePageActivity::class.java)
        // Tapping tvJump must start the transparent container for the pay dialog route.
        native.findViewById<TextView>(R.id.tvJump).performClick()
        val page = startNext(TransparencyPageActivity::class.java)
        assertEquals("flutter/pay/payDialog", page.intent.getStringExtra("url"))
        assertEquals("transparent", page.backgroundMode.name)
    }

    @Test
    fun `events go both ways between Flutter and native`() {
        // Each list fills as events of that name arrive, which is why single() is read after idle.
        val login = received("EVENT_LOGIN")
        val userInfo = received("EVENT_USERINFO_CHANGE")
        FlutterBoost.instance().sendEventToFlutter("EVENT_LOGIN", hashMapOf("state" to "login"))
        // Lets the posted event reach the listener before the list is read.
        TestApp.idle()
        assertEquals("login", login.single().getString("state"))

        val page = Robolectric.buildActivity(MixtureEventActivity::class.java).setup().get()
        FlutterBoost.instance().sendEventToFlutter("event", hashMapOf("from" to "flutter"))
        // An event sent toward Flutter also reaches the mixture page, which shows its name after a
        // prefix.
        assertEquals("跨端事件:event", page.findViewById<TextView>(R.id.tvEvent).text.toString())
        // Tapping tvSend must send the user info change event with key set to value.
        page.findViewById<TextView>(R.id.tvSend).performClick()
        TestApp.idle()
        assertEquals("value", userInfo.single().getString("key"))
    }
}
