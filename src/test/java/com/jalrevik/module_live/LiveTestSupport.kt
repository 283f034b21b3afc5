package com.jalrevik.module_live

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.MatchHostActivity
import com.ft.garnenia.module_match.MatchTestSupport
import com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig
import com.jalrevik.lib_multilanguage.provider.MultiLanguageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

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
        if (MultiLanguageManager.localeValues.isEmpty()) {
            var deployed = false
            MsgSender.getInstance().registerObserver("multi_language_deploy_complete", object : Observer() {
                override fun onMessage(msg: Bundle) {
                    deployed = true
                }
            })
            initMultiLanguageConfig(RuntimeEnvironment.getApplication())
            waitUntil { deployed }
        }
    }

    /**
     * Shows the fragment in the activity that hosts a tab, as MainActivity's content frame does. Destroy the
     * controller at the end: that stops the list's timer thread.
     */
    fun host(fragment: Fragment): ActivityController<MatchHostActivity> =
        Robolectric.buildActivity(MatchHostActivity::class.java).setup().also {
            it.get().show(fragment)
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Runs the main looper, its clock moving on (delayed work runs), until condition holds. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return condition()
    }
}
