package com.ft.garnenia.module_home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import org.junit.Assert.assertTrue
import stubserver.StubServer

/** The app's start as far as the home screens need it: stores, network against the stand-in server, LoadSir pages. */
object HomeTestSupport {

    fun startApp() {
        // the manifest's providers (utilcode's, TheRouter's) as the app starts them
        TestApp.startBase(versionName = true)
        TestApp.startRouter()
        TestApp.startNetworkOnce(stepMs = 50)
        // lib_multi_language_init: the language packs the texts come from
        TestApp.startLanguagePacks(stepMs = 50)
        TestApp.startLoadSir()
    }

    /** A fragment route hosted the plainest way: created through TheRouter, shown in a bare activity. */
    fun hostFragment(route: String): androidx.fragment.app.FragmentActivity {
        val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = com.therouter.TheRouter.build(route).createFragment<androidx.fragment.app.Fragment>()!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** The texts of every row of a list, each row scrolled into view in turn. */
    fun listTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        val out = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            waitUntil(300) { false }
            out.addAll(shownTexts(list))
        }
        return out.toList()
    }

    /** Runs the main looper until condition holds (network answers come on other threads); its clock moves on too, so delayed work (animations, debounces) runs. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 50, condition)

    /** The server pushes data for action once; returns when a screen listening from now on has had it, so every listener has. */
    fun push(action: SocketAction, data: String) {
        val heard = mutableListOf<SocketMsg>()
        WebSocketHelper.registerCallback("open-screen") { _, msg -> heard.add(msg) }
        try {
            WebSocketHelper.subscribeActionKeep(action)
            WebSocketManager.instance.connect()
            assertTrue(waitUntil { StubServer.shared().push(action.code, data) > 0 })
            assertTrue(waitUntil { heard.isNotEmpty() })
        } finally {
            WebSocketHelper.unregisterListener("open-screen")
            WebSocketManager.disconnect()
        }
    }

    /** A finger down and up on the middle of view: the view under it that takes taps gets the click. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for ((action, t) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    /** The first shown TextView under view whose text is text. */
    fun findText(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
