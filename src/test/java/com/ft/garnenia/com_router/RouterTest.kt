/*
 * Each test starts the app once with AppStart.firstStart, navigates a path through TheRouter, and
 * checks what follows: the started intent and its extras, a posted message, or a toast. Navigation
 * can finish after navigation() returns, so open() polls AppStart.nextStarted until an intent
 * appears or the wait ends, and returns null on timeout.
 */
package com.ft.garnenia.com_router

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.norverio.AppStart
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The rules com_router_init puts into TheRouter (started by the app itself): old kqiu3 links, the login check,
 * and the handler of paths no page is registered for.
 */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Before
    fun setUp() = AppStart.firstStart()

    /** Navigates and returns the activity TheRouter started (from its own application context). */
    private fun open(path: String): Intent? {
        TheRouter.build(path).navigation()
        var started: Intent? = null
        // The lambda stores each polled intent, so the last non-null one is what open returns.
        AppStart.waitFor(5) { started = AppStart.nextStarted(); started != null }
        return started
    }

    @Test
    fun oldKqiuLiveLinkOpensTheFootballMatchDetail() {
        // The old link's segments fb, 9 and 3 become the football detail page with matchId 9 and
        // liveId 3.
        val intent = open("kqiu3://live/fb/9/3")
        assertEquals("com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2",
            intent?.component?.className)
        // Extras are read with get() and toString(), so the check holds whether they were put as
        // strings or numbers.
        assertEquals("9", intent!!.extras!!.get("matchId").toString())
        assertEquals("3", intent.extras!!.get("liveId").toString())
    }

    @Test
    fun pageThatNeedsLoginOpensTheLoginPageWithTheRoute() {
        val intent = open("native/mine/kgold/recharge")
        assertEquals("com.ft.garnenia.module_user.onekey.OneKeyLoginActivity", intent?.component?.className)
        // routeItem may carry a query, so only the part before '?' is compared.
        assertEquals("native/mine/kgold/recharge", intent!!.getStringExtra("routeItem")?.substringBefore('?'))
    }

    @Test
    fun unregisteredHomePathSwitchesTheMainTab() {
        var received: Bundle? = null
        // The observer is registered before navigating, so the main_jump_tab message cannot go out
        // before anyone listens.
        MsgSender.getInstance().registerObserver("main_jump_tab", object : Observer() {
            override fun onMessage(msg: Bundle) {
                // Keeps a copy of the message, because it is read only after the wait.
                received = Bundle(msg)
            }
        })
        // This path has no page of its own. It opens MainActivity and also sends key home with
        // index 1 as a message.
        val intent = open("native/home?index=1")
        assertEquals("com.ft.garnenia.module_home.MainActivity", intent?.component?.className)
        AppStart.waitFor(1) { received != null }
        assertNotNull(received)
        assertEquals("home", received!!.getString("key"))
        assertEquals("1", received!!.getString("index"))
    }

    @Test
    fun unknownPathSaysThePageIsNotSupported() {
        TheRouter.build("native/nowhere").navigation()
        // The condition never holds, so this simply runs the whole wait, giving the toast time to
        // be posted.
        AppStart.waitFor(1) { false }
        val toast = ShadowToast.getLatestToast()?.view
        // The toast view may be a TextView itself or a group holding one. The first TextView child
        // is taken in the second case.
        val text = (toast as? TextView ?: (toast as? ViewGroup)?.children?.filterIsInstance<TextView>()?.firstOrNull())?.text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.View_not_supported), text?.toString())
    }
}
