package com.jalrevik.module_live

import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.MatchHostActivity
import com.ft.garnenia.module_match.MatchTestSupport
import com.norverio.TestApp
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The match part's start (stores, network on the stand-in server, LoadSir pages) plus the language packs
 * and a signed-in user: signed out, the video list's preview countdown thread posts to the main thread on
 * every SystemClock.sleep, which Robolectric does not wait for.
 */
object LiveTestSupport {

    fun startApp() {
        MatchTestSupport.startApp()
        UserInfoStore.clearUserInfo()
        UserInfoStore.saveUserToken("tk-live")
        // lib_multi_language_init: the pages read their texts from the packs
        TestApp.startLanguagePacks(stepMs = 50)
    }

    /**
     * Shows the fragment in the activity that hosts a tab, as MainActivity's content frame does. Destroy the
     * controller at the end: that stops the list's timer thread.
     */
    fun host(fragment: Fragment): ActivityController<MatchHostActivity> =
        Robolectric.buildActivity(MatchHostActivity::class.java).setup().also {
            it.get().show(fragment)
            TestApp.idle()
        }

    /** Runs the main looper, its clock moving on (delayed work runs), until condition holds. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 50, condition)
}
