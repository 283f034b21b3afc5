package com.ft.garnenia.module_match

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts one tab fragment the way MainActivity's content frame does. */
class MatchHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).id, fragment).commitNow()
    }
}

/** The app's start as far as the match screens need it: stores, network against the stand-in server, LoadSir pages. */
object MatchTestSupport {

    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        ContextHolder.setApplication(app)
        mmkvInit(app)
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
        com.therouter.setContext(app) // TheRouter keeps the context of its first init; each test has a new application
        TheRouter.init(app)
        idle()
    }

    /** Signs in to the IM host as MainActivity does once the app has the user's signature. */
    fun loginIm(userId: String) {
        val im = com.tencent.imsdk.v2.V2TIMManager.getInstance()
        im.initSDK(RuntimeEnvironment.getApplication(), 1, com.tencent.imsdk.v2.V2TIMSDKConfig())
        im.login(userId, "sig-$userId", null)
        idle()
    }

    /** Opens a route as the app does and starts the activity it asked for. */
    fun <T : Activity> navigate(cls: Class<T>, path: String, extras: Bundle? = null): T {
        val app = RuntimeEnvironment.getApplication()
        TheRouter.build(path).apply { extras?.let { e -> fillParams { it.putAll(e) } } }.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun host(fragment: Fragment): MatchHostActivity =
        Robolectric.buildActivity(MatchHostActivity::class.java).setup().get().also {
            it.show(fragment)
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
