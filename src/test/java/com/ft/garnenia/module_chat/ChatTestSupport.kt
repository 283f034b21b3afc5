package com.ft.garnenia.module_chat

import android.app.Activity
import android.content.Intent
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
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.therouter.TheRouter
import com.therouter.setContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as far as the chat pages need it (network, LoadSir pages) and an IM user logged in. */
object ChatTestSupport {

    /** imUser null: the IM host is left as it is (not started, nobody logged in by the test). */
    fun startApp(imUser: String? = "42") {
        val app = RuntimeEnvironment.getApplication()
        // utilcode's provider initialises it for the first application of the JVM only
        Utils.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        skinInit(app)
        initToaster(app)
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
        // TheRouter keeps the context of its first init; each test has a new application
        setContext(app)
        TheRouter.init(app)
        // the consult pages as a user who is not logged in to the app sees them
        UserInfoStore.clearUserInfo()
        // what chat_init_task and MainActivity.loginImOf do once the user is known
        if (imUser != null) {
            V2TIMManager.getInstance().initSDK(app, 0, V2TIMSDKConfig())
            V2TIMManager.getInstance().login(imUser, "sig", null)
        }
        idle()
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts an activity as the system would; [finishAll] ends it with the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    /** The activity a route or a click asked for. */
    fun <T : Activity> launchNext(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent?.component?.className == cls.name) { "started: $intent" }
        return launch(cls, intent)
    }

    /** Destroys the started activities, so their IM listeners leave the (process-wide) IM host. */
    fun finishAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** The texts of the shown TextViews under view, in layout order. */
    fun shownTexts(view: View): List<String> {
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
