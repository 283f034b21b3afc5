package com.ft.garnenia.module_scheme

import android.view.View
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp

/** The app's start as far as the scheme and expert pages need it, against the stand-in server. */
object SchemeTestSupport {

    fun startApp(loggedIn: Boolean) {
        TestApp.startBase(skin = true)
        TestApp.startNetworkOnce(stepMs = 50)
        TestApp.startLoadSir()
        TestApp.startRouter()
        UserInfoStore.clearUserInfo()
        if (loggedIn) UserInfoStore.saveUserToken("tk-10086")
        TestApp.idle()
    }

    /** Runs the main looper (its clock going forward) until condition holds; answers come on other threads. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 50, condition)

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View) = TestApp.shownTexts(view, 8000)
}
