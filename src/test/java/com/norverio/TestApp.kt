package com.norverio

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.com_skin.skinInit
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig
import com.jalrevik.lib_multilanguage.provider.MultiLanguageManager
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.setContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The pieces of the app's start that the part tests share (each part's helper runs those it needs, in the
 * app's order for it), and the main-looper, activity and view helpers they all use. Robolectric gives each
 * test a new Application, while the libraries keep what their first start saw for the JVM.
 */
object TestApp {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * What the manifest's providers and the application's start set up before any page: utilcode (its
     * provider initialises it for the first application of the JVM only), the context holder (with the
     * resumed activity, as GarneNiaApplication's activity callbacks keep it), the stores,
     * toasts; [versionName] gives the package the version Robolectric leaves empty, [skin] runs skinInit.
     */
    fun startBase(versionName: Boolean = false, skin: Boolean = false) {
        Utils.init(app)
        if (versionName) shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        ContextHolder.setApplication(app)
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) = ContextHolder.setActivity(activity)
        })
        mmkvInit(app)
        initToaster(app)
        if (skin) skinInit(app)
    }

    /**
     * Runs the flow task lib_network_init against the stand-in server and waits for its "ntp_init_complete"
     * message, the main looper's clock going on by [stepMs] a round; whether it came.
     */
    fun startNetwork(stepMs: Long = 0): Boolean {
        var ready = false
        MsgSender.getInstance().registerObserver("ntp_init_complete", object : Observer() {
            override fun onMessage(msg: Bundle) {
                ready = true
            }
        })
        networkInit(app)
        return waitUntil(stepMs = stepMs) { ready }
    }

    /** [startNetwork] once a JVM: the network keeps its start for the process, as the app's does. */
    fun startNetworkOnce(stepMs: Long = 0) {
        if (!HttpX.isInitialized()) startNetwork(stepMs)
    }

    /** Registers the LoadSir pages the way lib_base_init does. */
    fun startLoadSir() {
        com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack())
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack())
            .commit()
    }

    /** What TheRouter's content provider does on a device; TheRouter keeps the context of its first init, so it is set first. */
    fun startRouter() {
        setContext(app)
        TheRouter.init(app)
    }

    /** lib_multi_language_init once a JVM: the language packs the texts come from, waited for until deployed. */
    fun startLanguagePacks(stepMs: Long) {
        if (MultiLanguageManager.localeValues.isNotEmpty()) return
        var deployed = false
        MsgSender.getInstance().registerObserver("multi_language_deploy_complete", object : Observer() {
            override fun onMessage(msg: Bundle) {
                deployed = true
            }
        })
        initMultiLanguageConfig(app)
        waitUntil(stepMs = stepMs) { deployed }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [condition] holds or [timeoutMs] is up (network answers come on other
     * threads), its clock going on by [stepMs] a round (0: it stands still, so delayed work waits); then
     * runs what is due. Whether the condition held.
     */
    fun waitUntil(timeoutMs: Long = 15_000, stepMs: Long = 0, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            if (stepMs == 0L) idle() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(20)
        }
        val held = condition()
        idle()
        return held
    }

    /** [waitUntil] that fails the test when the time is up. */
    fun waitFor(condition: () -> Boolean) = assertTrue("timed out", waitUntil(condition = condition))

    /** The messages sent on a channel of the app's messenger from now on. */
    fun received(channel: String): MutableList<Bundle> {
        val got = mutableListOf<Bundle>()
        MsgSender.getInstance().registerObserver(channel, object : Observer() {
            override fun onMessage(msg: Bundle) {
                got.add(msg)
            }
        })
        return got
    }

    /** The activity the app asked for last (waited for up to [waitMs], the clock going on), its class checked. */
    fun nextStarted(cls: Class<out Activity>, waitMs: Long = 0): Intent {
        if (waitMs > 0) waitUntil(waitMs, 100) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /** Starts the activity the app asked for last, checking its class. */
    fun <T : Activity> startNext(cls: Class<T>, waitMs: Long = 0): T =
        Robolectric.buildActivity(cls, nextStarted(cls, waitMs)).setup().get()

    /** Opens a route as the app does and starts the activity it asked for (TheRouter holds a navigation until its route tables are in). */
    fun <T : Activity> navigate(cls: Class<T>, path: String, params: Navigator.() -> Unit = {}): T {
        TheRouter.build(path).apply(params).navigation(app)
        return startNext(cls, 5_000)
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts an activity as the system would (extras as a route would pass them); [finishAll] ends it with the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    /** [launch]es the activity the app asked for last, checking its class. */
    fun <T : Activity> launchNext(cls: Class<T>, waitMs: Long = 0): T = launch(cls, nextStarted(cls, waitMs))

    /** Destroys the launched activities, so their listeners leave the app's process-wide channels. */
    fun finishAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        idle()
    }

    /**
     * The shown TextViews with a text under view, in layout order; with a [height], view is laid out first
     * on a phone-sized screen that high ([exactly]) or at most that high.
     */
    fun shownTextViews(view: View, height: Int = 0, exactly: Boolean = false): List<TextView> {
        if (height > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, if (exactly) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1080, view.measuredHeight)
        }
        val out = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The texts of [shownTextViews]. */
    fun shownTexts(view: View, height: Int = 0, exactly: Boolean = false): List<String> =
        shownTextViews(view, height, exactly).map { it.text.toString() }
}
