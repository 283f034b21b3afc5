package com.ft.garnenia.module_data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig
import com.jalrevik.lib_multilanguage.provider.MLang
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start as far as the data pages need it: stores, network against the stand-in server, LoadSir pages. */
object DataTestSupport {

    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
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
        // the language pack, as lib_multi_language_init loads it after the network start
        if (MLang.getString("Schedule1") == "Schedule1") {
            initMultiLanguageConfig(app)
            waitUntil { MLang.getString("Schedule1") != "Schedule1" }
        }
        TheRouter.init(app)
        // what TheRouter's own content provider does on a device: navigation() without a context uses it
        com.therouter.setContext(app)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock going forward (the data pages post their tab building 1.5 s
     * later), until condition holds; network answers come on other threads.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2340)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Clicks the first shown TextView whose text is [text] (or its nearest clickable parent); false when there is none. */
    fun clickText(view: View, text: String): Boolean {
        val found = shownViews(view, TextView::class.java).firstOrNull { it.text.toString() == text } ?: return false
        var v: View? = found
        while (v != null && !v.performClick()) v = v.parent as? View
        return v != null
    }

    /** The shown views of type [cls] under view, in layout order. */
    fun <T : View> shownViews(view: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (!view.isShown) return out
        if (cls.isInstance(view)) out.add(cls.cast(view)!!)
        if (view is ViewGroup) for (i in 0 until view.childCount) shownViews(view.getChildAt(i), cls, out)
        return out
    }

    /** Starts the activity the app asked for last, checking its class. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(5000) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts an activity with its intent (extras as a route would pass them). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    /** Destroys what the test started, so its pages stop listening to the app's channels. */
    fun finishAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A slow drag of the wheel by the given rows (positive moves the list up), then release: a user's pick. */
    fun dragWheel(wheel: View, rows: Float) {
        val start = SystemClock.uptimeMillis()
        val y = wheel.height / 2f
        val endY = y - rows * wheel.height / 7f
        wheel.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, y, 0))
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, 100f, endY, 0))
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_MOVE, 100f, endY, 0))
        wheel.onTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, 100f, endY, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
