package com.ft.garnenia.com_webview

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wendu.dsbridge.DWebView

/** What the web, Flutter, share, pay and push tests share: the app's start as far as they need it, and the page's side of the bridge. */
object WebTestSupport {

    val app get() = TestApp.app

    /** Stores, network against the stand-in server (its start runs HttpXInitComplete), skin, TheRouter with its flow tasks, the member's login or none. */
    fun startApp(loggedIn: Boolean) {
        TestApp.startBase(skin = true)
        TestApp.startRouter()
        TestApp.startNetworkOnce(stepMs = 100)
        UserInfoStore.clearUserInfo()
        if (loggedIn) UserInfoStore.saveUserToken("tk-10086")
        TestApp.idle()
    }

    /** Runs the main looper, its clock going forward, until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 100, condition)

    /** Starts the activity the app asked for last (waiting for it), checking its class. */
    fun <T : Activity> startNext(cls: Class<T>): T = TestApp.startNext(cls, 5000).also { TestApp.idle() }

    /** Calls a native method as the page does (window._dsbridge.call) and returns the answer's data. */
    fun callNative(webView: DWebView, method: String, data: String = "{}"): Any? {
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        val answer = JSONObject(call.invoke(bridge, method, """{"data":$data}""") as String)
        assertEquals("native method $method", 0, answer.getInt("code"))
        TestApp.idle()
        return answer.opt("data")
    }

    /** The last message the app sent to the page's nativeNoticeBackEvent handler (its first argument). */
    fun lastNotice(webView: DWebView): JSONObject? {
        val script = shadowOf(webView).lastEvaluatedJavascript ?: return null
        val message = JSONObject(script.substringAfter("window._handleMessageFromNative(").removeSuffix(")"))
        if (message.getString("method") != "nativeNoticeBackEvent") return null
        return JSONArray(message.getString("data")).getJSONObject(0)
    }

    fun latestToast(): String? {
        TestApp.idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ft.garnenia.lib_util.R.id.message)?.text?.toString()
    }

    /** Lays view out on a phone-sized screen and returns its shown TextViews, in order. */
    fun shownTextViews(view: View) = TestApp.shownTextViews(view, 2340)
}
