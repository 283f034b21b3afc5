package com.ft.garnenia.com_webview

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.com_skin.skinInit
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.therouter.TheRouter
import com.therouter.setContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wendu.dsbridge.DWebView
import java.time.Duration

/** What the web, Flutter, share, pay and push tests share: the app's start as far as they need it, and the page's side of the bridge. */
object WebTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    /** Stores, network against the stand-in server (its start runs HttpXInitComplete), skin, TheRouter with its flow tasks, the member's login or none. */
    fun startApp(loggedIn: Boolean) {
        Utils.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        skinInit(app)
        setContext(app) // TheRouter keeps the context of its first init; each test has a new application
        TheRouter.init(app)
        if (!HttpX.isInitialized()) {
            var ready = false
            MsgSender.getInstance().registerObserver("ntp_init_complete", object : Observer() {
                override fun onMessage(msg: Bundle) {
                    ready = true
                }
            })
            networkInit(app)
            waitUntil { ready }
        }
        UserInfoStore.clearUserInfo()
        if (loggedIn) UserInfoStore.saveUserToken("tk-10086")
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock going forward, until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }

    /** Starts the activity the app asked for last, checking its class. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        waitUntil(5000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Calls a native method as the page does (window._dsbridge.call) and returns the answer's data. */
    fun callNative(webView: DWebView, method: String, data: String = "{}"): Any? {
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        val answer = JSONObject(call.invoke(bridge, method, """{"data":$data}""") as String)
        assertEquals("native method $method", 0, answer.getInt("code"))
        idle()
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
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ft.garnenia.lib_util.R.id.message)?.text?.toString()
    }

    /** Lays view out on a phone-sized screen and returns its shown TextViews, in order. */
    fun shownTextViews(view: View): List<TextView> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
