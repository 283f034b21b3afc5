package com.ft.garnenia.module_data

import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig
import com.jalrevik.lib_multilanguage.provider.MLang
import com.norverio.TestApp
import com.therouter.TheRouter
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start as far as the data pages need it: stores, network against the stand-in server, LoadSir pages. */
object DataTestSupport {

    fun startApp() {
        val app = TestApp.app
        TestApp.startBase()
        TestApp.startNetworkOnce(stepMs = 100)
        TestApp.startLoadSir()
        // the language pack, as lib_multi_language_init loads it after the network start
        if (MLang.getString("Schedule1") == "Schedule1") {
            initMultiLanguageConfig(app)
            waitUntil { MLang.getString("Schedule1") != "Schedule1" }
        }
        TheRouter.init(app)
        // what TheRouter's own content provider does on a device: navigation() without a context uses it
        com.therouter.setContext(app)
    }

    /**
     * Runs the main looper, its clock going forward (the data pages post their tab building 1.5 s
     * later), until condition holds; network answers come on other threads.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 100, condition)

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View) = TestApp.shownTexts(view, 2340, exactly = true)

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
