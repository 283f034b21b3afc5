/*
 * Tests the H5 package download and the pages built on it. WebHostActivity gives a fragment a
 * container with a generated id, as a detail page does for its web tab. Each test resets the
 * shared server's answers and restarts the app logged out. fetchPackage runs the web_init task and
 * waits until a known file of the package sits in the newest cache directory. The tests then route
 * to the local, transparent or general web activities and read the WebView shadow's last loaded
 * url, or call bridge methods through WebTestSupport.
 */
package com.ft.garnenia.com_webview

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ft.garnenia.com_constant.RouteWeb
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.com_webview.WebTestSupport.callNative
import com.ft.garnenia.com_webview.WebTestSupport.lastNotice
import com.ft.garnenia.com_webview.WebTestSupport.startNext
import com.ft.garnenia.com_webview.WebTestSupport.waitUntil
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import wendu.dsbridge.DWebView
import java.io.File

/** Hosts a fragment the way a match detail page hosts its web tab. */
class WebHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so AppCompat finds an AppCompat theme when it
        // sets up the window.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // The container's id is generated, so tests find it as the first child of
        // android.R.id.content.
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPageTest {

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
        // Clears answers an earlier test replaced, such as the h5_source override below, so each
        // test gets the server's default package.
        server.reset()
        WebTestSupport.startApp(loggedIn = false)
    }

    /** The web_init flow task, as its provider runs it once the network is set up. */
    private fun fetchPackage() {
        webViewInitTask(app)
        // Download and unpacking run on other threads. The presence of vip-chart.html in the
        // newest cache path marks the package as ready.
        waitUntil { File(H5SourceManager.getSourceNewestCachePath(app), "vip-chart.html").exists() }
    }

    private fun localFile(url: String) = File(url.removePrefix("file://").substringBefore("?"))

    @Test
    fun `web_init fetches the H5 package and the local route loads its page`() {
        fetchPackage()
        // The newest local version is the same number that names the page's directory in the
        // loaded url.
        assertEquals(1765800000L, H5SourceManager.getLocalNewestVer(app))
        TheRouter.build(RouteWeb.localWebView).withString("webUrl", "/index.html").navigation(app)
        val url = shadowOf(startNext(LocalWebViewActivity::class.java).getWebView()).lastLoadedUrl
        // The local route resolves /index.html into that version's directory and adds
        // platform=Android as the query.
        assertTrue(url, url.startsWith("file:///") && url.contains("/1765800000/index.html?platform=Android"))
        assertTrue(localFile(url).readText().contains("活动中心"))
    }

    @Test
    fun `a package whose files do not match its md5 list is thrown away`() {
        // h5_source now points at a different package, whose files fail their md5 list.
        server.answer("/api/v1/h5_source", """{"code":0,"msg":"success","data":{"link":"${server.url()}/static/h5/1765900000.zip","timestamp":1765900000}}""")
        webViewInitTask(app)
        waitUntil { File(H5SourceManager.getLocalZipPath(app), "1765900000").exists() }
        // The page directory exists, so unpacking happened. The version below stays 0, so the
        // package was not taken.
        assertTrue(File(H5SourceManager.getLocalPagePath(app)).isDirectory) // unpacked, then checked
        assertEquals(0L, H5SourceManager.getLocalNewestVer(app))
    }

    @Test
    fun `the transparent page shows a local chart below its margin and closes on a tap outside`() {
        fetchPackage()
        TheRouter.build(RouteWeb.transparencyWebView).withString("webUrl", "/vip-chart.html?matchId=42")
            .withBoolean("isLocalPage", true).withInt("marginTop", 300).navigation(app)
        val activity = startNext(TransparencyWebViewActivity::class.java)
        val webView = activity.getWebView()!!
        val url = shadowOf(webView).lastLoadedUrl
        // The url already has a query, so platform=Android is appended with & rather than a second
        // ?.
        assertTrue(url, url.contains("/1765800000/vip-chart.html?matchId=42&platform=Android"))
        assertEquals(300, (webView.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        (webView.parent as View).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a page's jump to a local page the package lacks is refused`() {
        fetchPackage()
        TheRouter.build(RouteWeb.localWebView).withString("webUrl", "/index.html").navigation(app)
        val webView = startNext(LocalWebViewActivity::class.java).getWebView() as DWebView
        // missing.html is not in the package, so no activity starts and the not-supported toast
        // shows instead.
        callNative(webView, "jumpNativePageRouter", """{"routeUrl":"native/web/transparencyWebView?isLocalPage=true&webUrl=/missing.html","needLogin":false}""")
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(com.ft.garnenia.com_router.R.string.View_not_supported), WebTestSupport.latestToast())
    }

    @Test
    fun `the member's token is answered to the app's local pages and the web tab's own page, not to another site`() {
        UserInfoStore.saveUserToken("tk-10086")
        fetchPackage()
        TheRouter.build(RouteWeb.localWebView).withString("webUrl", "/index.html").navigation(app)
        assertEquals("tk-10086", callNative(startNext(LocalWebViewActivity::class.java).getWebView() as DWebView, "getUserToken"))

        val host = Robolectric.buildActivity(WebHostActivity::class.java).setup().get()
        val fragment = DualWebViewFragment.newInstance(server.url() + "/h5/activity")
        // commitNow attaches the fragment at once, so its WebView exists before the idle and the
        // bridge calls.
        host.supportFragmentManager.beginTransaction().add((host.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).id, fragment).commitNow()
        TestApp.idle()
        val webView = fragment.webView as DWebView
        assertEquals("tk-10086", callNative(webView, "getUserToken"))
        // A page start on another host makes the fragment stop answering the token. After it,
        // getUserToken and getHeaders both return an empty string, and each assertion message is
        // the method's name.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://elsewhere.example/h5/activity", null)
        for (method in listOf("getUserToken", "getHeaders")) assertEquals(method, "", callNative(webView, method))
    }

    @Test
    fun `the web tab of a detail page loads its page and answers the page's requests`() {
        val host = Robolectric.buildActivity(WebHostActivity::class.java).setup().get()
        val fragment = DualWebViewFragment.newInstance(server.url() + "/h5/activity")
        host.supportFragmentManager.beginTransaction().add((host.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).id, fragment).commitNow()
        TestApp.idle()
        val webView = fragment.webView as DWebView
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(server.url() + "/h5/activity?platform=Android"))
        // The answer comes back asynchronously as a nativeNoticeBackEvent, which the wait matches
        // by the reqId f1 sent here.
        callNative(webView, "nativeRequestNetwork", """{"loading":true,"method":"GET","params":{},"path":"/api/v1/h5_source","reqId":"f1"}""")
        waitUntil { lastNotice(webView)?.optJSONObject("data")?.optString("reqId") == "f1" }
        val response = lastNotice(webView)!!.getJSONObject("data").getJSONObject("response")
        // The response carries isSuccess and the server's data, whose timestamp is the same number
        // as the package version above.
        assertTrue(response.toString(), response.getBoolean("isSuccess") && response.getJSONObject("data").getLong("timestamp") == 1765800000L)
    }
}
