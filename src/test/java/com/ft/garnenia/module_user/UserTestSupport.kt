package com.ft.garnenia.module_user

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as far as the account pages need it: network, LoadSir pages, TheRouter's tables. */
object UserTestSupport {

    fun startApp(loggedIn: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        skinInit(app)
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
        com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack())
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack())
            .commit()
        setContext(app) // TheRouter keeps the context of its first init; each test has a new application
        TheRouter.init(app)
        UserInfoStore.clearUserInfo()
        if (loggedIn) UserInfoStore.saveUserToken("tk-10086")
        idle()
    }

    /** Opens a route as the app does and starts the activity it asked for. */
    fun <T : Activity> navigate(cls: Class<T>, path: String, extras: Bundle? = null): T {
        val app = RuntimeEnvironment.getApplication()
        TheRouter.build(path).apply { extras?.let { with(it) } }.navigation(app)
        return startNext(cls)
    }

    /** Starts the activity the app asked for last, checking its class. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the 800 ms guard of onDefaultClick pass, so the next tap on the same view counts. */
    fun afterClickGuard() {
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(850))
    }

    /** Runs the main looper until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
