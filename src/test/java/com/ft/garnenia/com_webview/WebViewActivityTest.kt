/*
 * Drives the generic web page activity end to end under Robolectric: each test routes to it with a
 * URL on the shared stub server and takes the activity the route started. It then calls the page's
 * bridge methods through callNative, as the page's script would. Answers the bridge pushes back
 * are read with lastNotice, and requests that reached the server are read with server.stored. Both
 * arrive asynchronously, so the tests poll with waitUntil before asserting. The server is reset
 * and the app started as logged in before every test.
 */
package com.ft.garnenia.com_webview

import android.app.Application
import android.widget.TextView
import com.ft.garnenia.com_webview.WebTestSupport.app
import com.ft.garnenia.com_webview.WebTestSupport.callNative
import com.ft.garnenia.com_webview.WebTestSupport.lastNotice
import com.ft.garnenia.com_webview.WebTestSupport.startNext
import com.ft.garnenia.lib_localstore.LocalStore
import com.therouter.TheRouter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Filled once per class; each test clears it in start instead of getting a new server.
            server = StubServer.shared()
        }
    }

    @Before
    fun start() {
        // Resetting before the app starts keeps requests stored by an earlier test out of counts
        // such as the size of one asserted in the foreign-site test.
        server.reset()
        WebTestSupport.startApp(loggedIn = true)
    }

    /**
     * Routes with the two extras the web page reads, then startNext builds the activity the router
     * asked to start. Callers get a live activity whose web view has already been told to load the
     * URL. The default title is the one the first test asserts on the title bar.
     */
    private fun openPage(title: String = "世界杯竞猜"): WebViewActivity {
        TheRouter.build(com.ft.garnenia.com_constant.RouteWeb.generalWebView)
            .withString("webUrl", server.url() + "/h5/activity")
            .withString("title", title)
            .navigation(app)
        return startNext(WebViewActivity::class.java)
    }

    @Test
    fun `the web route loads the page with the app's parameters under its title`() {
        val activity = openPage()
        // The shadow records the URL handed to loadUrl, so the parameters the activity appends are
        // visible here even though nothing is fetched.
        val url = shadowOf(activity.getWebView()).lastLoadedUrl
        // The routed URL had no query, so the parameters must start one right after the path.
        assertTrue(url, url.startsWith(server.url() + "/h5/activity?"))
        assertTrue(url, url.contains("platform=Android") && url.contains("appKey=") && url.contains("deviceLang="))
        assertEquals("世界杯竞猜", activity.findViewById<TextView>(com.ft.garnenia.lib_base.R.id.tvTitle).text.toString())
    }

    @Test
    fun `the page reads the app's server, headers and token through the bridge`() {
        val webView = openPage().getWebView() as DWebView
        // callNative returns what the bridge method returned; the domain config comes back as a
        // JSON string. removeSuffix lets the check pass whether or not the stored host ends in a
        // slash.
        val domains = JSONObject(callNative(webView, "getNativeDomainConfig") as String)
        assertEquals(server.url(), domains.getString("api_host").removeSuffix("/"))
        assertEquals("Android", JSONObject(callNative(webView, "getHeaders") as String).getString("x-platform"))
        assertEquals("tk-10086", callNative(webView, "getUserToken"))
    }

    @Test
    fun `a page of another site the web view went on to gets no token, member, device data or requests`() {
        // A user is stored so getUserInfo would have something to give; an empty answer below then
        // shows the data was withheld, not missing.
        LocalStore.getDefault().putString("USER_INFO", """{"id":10086}""")
        val webView = openPage().getWebView() as DWebView
        // Tells the web view client that a page of another origin started, as when a link leads
        // away from the app's own page.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://elsewhere.example/h5/activity", null)
        // Every one of the four methods must answer with an empty string; the method name is the
        // assert message, so a failure names the method that leaked.
        for (method in listOf("getUserToken", "getUserInfo", "getDeviceID", "getHeaders")) assertEquals(method, "", callNative(webView, method))
        // This request, task_type 1, is made while the foreign page is shown and must not reach
        // the server.
        callNative(webView, "nativeRequestNetwork", """{"loading":false,"method":"POST","params":{"task_type":1},"path":"/api/v1/activity/world-cup/task","reqId":"e1"}""")

        // Starting a page on the server's own origin again must restore access, as the token check
        // on the next line shows.
        shadowOf(webView).webViewClient.onPageStarted(webView, server.url() + "/h5/activity", null)
        assertEquals("tk-10086", callNative(webView, "getUserToken"))
        callNative(webView, "nativeRequestNetwork", """{"loading":false,"method":"POST","params":{"task_type":2},"path":"/api/v1/activity/world-cup/task","reqId":"o1"}""")
        // Waits for the later task_type 2 request. The count of one on the next line then shows
        // the earlier task_type 1 request never got through.
        WebTestSupport.waitUntil { server.stored("/api/v1/activity/world-cup/task").any { it.asJsonObject.get("task_type").asInt == 2 } }
        assertEquals(1, server.stored("/api/v1/activity/world-cup/task").size)
    }

    @Test
    fun `a network request of the page is answered with the server's data, a failed one with its error`() {
        val webView = openPage().getWebView() as DWebView
        callNative(webView, "nativeRequestNetwork", """{"loading":false,"method":"GET","params":{},"path":"/api/v1/h5_source","reqId":"r1"}""")
        // The wait keys on reqId, because each later reply replaces the last notice and an older
        // one would match otherwise.
        WebTestSupport.waitUntil { lastNotice(webView)?.optJSONObject("data")?.optString("reqId") == "r1" }
        val answer = lastNotice(webView)!!.getJSONObject("data")
        assertEquals("network", lastNotice(webView)!!.getString("feature"))
        // The answer for this path carries a link ending in .zip under response.
        assertTrue(answer.toString(), answer.getJSONObject("response").getString("link").endsWith(".zip"))

        // A path the server does not know must come back to the page with an error key instead of
        // response.
        callNative(webView, "nativeRequestNetwork", """{"loading":false,"method":"GET","params":{},"path":"/api/v1/nothing/here","reqId":"r2"}""")
        WebTestSupport.waitUntil { lastNotice(webView)?.optJSONObject("data")?.optString("reqId") == "r2" }
        assertTrue(lastNotice(webView).toString(), lastNotice(webView)!!.getJSONObject("data").has("error"))

        callNative(webView, "nativeRequestNetwork", """{"loading":false,"method":"POST","params":{"task_type":2},"path":"/api/v1/activity/world-cup/task","reqId":"r3"}""")
        // For a POST the server keeps the JSON body, so the posted params can be read back from
        // the stored list.
        WebTestSupport.waitUntil { server.stored("/api/v1/activity/world-cup/task").isNotEmpty() }
        assertEquals(2, server.stored("/api/v1/activity/world-cup/task")[0].asJsonObject.get("task_type").asInt)
    }

    @Test
    fun `unlocking goods the balance covers buys them after the member confirms and tells the page`() {
        val activity = openPage()
        val webView = activity.getWebView() as DWebView
        // Price 30 is within the balance of the logged-in user, so a confirm dialog opens first.
        // It appears asynchronously and is found through the window's decor view.
        callNative(webView, "nativeUnlockGoods", """{"couponIds":[],"goodId":9001,"goodName":"图表","itemName":"胜平负走势","price":30,"goodType":1}""")
        var confirm: TextView? = null
        // The lambda assigns the found view and reports whether it exists, so waitUntil returns
        // once the dialog's confirm button is attached.
        WebTestSupport.waitUntil { confirm = activity.window.decorView.findViewById(com.ft.garnenia.lib_base.R.id.tvPositive); confirm != null }
        confirm!!.performClick()
        WebTestSupport.waitUntil { lastNotice(webView)?.optString("feature") == "pay_good_success" }
        assertEquals("pay_good_success", lastNotice(webView)?.optString("feature"))
        // The pay request's body carries the page's goodId as goods_id.
        assertEquals(9001, server.stored("/api/v1/mall/goods/pay")[0].asJsonObject.get("goods_id").asInt)
    }

    @Test
    fun `unlocking goods the balance does not cover opens the recharge page instead`() {
        val webView = openPage().getWebView() as DWebView
        // Price 9999 is more than the balance, so no confirm dialog shows; the recharge page is
        // started instead.
        callNative(webView, "nativeUnlockGoods", """{"couponIds":[],"goodId":9002,"goodName":"图表","itemName":"全年数据","price":9999,"goodType":1}""")
        WebTestSupport.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the queued intent, and the class is compared by name as a
        // string.
        assertEquals("com.ft.garnenia.module_user.recharge.RechargeActivity", shadowOf(app).nextStartedActivity.component?.className)
        // No pay request may reach the server when the balance is short.
        assertTrue(server.stored("/api/v1/mall/goods/pay").isEmpty())
    }

    @Test
    fun `back steps back through the page's history before it closes the page`() {
        val activity = openPage()
        val webView = activity.getWebView() as DWebView
        // Marks the web view as having an earlier history entry, so goBack can step back inside
        // the page.
        shadowOf(webView).setCanGoBack(true)
        callNative(webView, "goBack")
        // With history present, goBack must call the web view's goBack once and leave the activity
        // open.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        // With no history left, the same bridge call must finish the activity.
        callNative(webView, "goBack")
        assertTrue(activity.isFinishing)
    }
}
