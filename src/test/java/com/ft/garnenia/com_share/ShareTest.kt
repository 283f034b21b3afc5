/*
 * Tests the share panel a web page opens through the bridge. Setup starts the app logged out and
 * runs the share SDK init. The test routes the general web view to the server's page and calls
 * nativeSharePage with url, title and content. It then reads the panel's labels and taps copy
 * link, checking the clipboard. Finally it waits out the tap guard, taps the first item, and
 * expects a not-installed toast.
 */
package com.ft.garnenia.com_share

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_constant.RouteWeb
import com.ft.garnenia.com_webview.WebTestSupport
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.com_webview.WebTestSupport.callNative
import com.ft.garnenia.com_webview.WebTestSupport.startNext
import com.ft.garnenia.com_webview.WebViewActivity
import com.norverio.TestApp
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import wendu.dsbridge.DWebView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }
    }

    @Before
    fun start() {
        WebTestSupport.startApp(loggedIn = false)
        // Runs after startApp, so the share init finds the app's base already started.
        initShareSdk(app) // the share_init flow task, run after application_init_task
    }

    @Test
    fun `the page's share panel copies the link and tells that WeChat is not on the device`() {
        TheRouter.build(RouteWeb.generalWebView).withString("webUrl", server.url() + "/h5/activity").navigation(app)
        val activity = startNext(WebViewActivity::class.java)
        callNative(activity.getWebView() as DWebView, "nativeSharePage",
            """{"shareUrl":"https://share.example/h5/activity","shareTitle":"世界杯竞猜","shareContent":"一起来猜比分"}""")
        // The panel is found from the activity's window decor view, not from the activity's own
        // layout.
        val grid = activity.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the shown TextViews are collected, in layout order, so hidden labels do not count.
        val items = WebTestSupport.shownTextViews(grid).map { it.text.toString() }
        assertEquals(listOf("WeChat", "Moments", "Weibo", "Copy link"), items)

        // Child 3 is the copy-link item, the fourth label above.
        grid.getChildAt(3).findViewById<View>(R.id.llItem).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the title, the platform line separator, then the url.
        assertEquals("世界杯竞猜" + System.lineSeparator() + "https://share.example/h5/activity",
            clipboard.primaryClip!!.getItemAt(0).text.toString())

        Thread.sleep(850) // the 800 ms guard of onDefaultClick between two taps
        // Moves the main looper's clock past the same 800 ms that the sleep covers in real time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(850))
        grid.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        TestApp.idle()
        // That app is not installed on the Robolectric device, so this tap ends in the
        // not-installed toast.
        assertEquals("WEIXIN is not installed", WebTestSupport.latestToast())
    }
}
