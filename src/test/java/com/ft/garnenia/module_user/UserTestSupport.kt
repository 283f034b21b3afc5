package com.ft.garnenia.module_user

import android.os.Looper
import android.view.View
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.norverio.TestApp
import org.robolectric.Shadows.shadowOf

/** The app's start as far as the account pages need it: network, LoadSir pages, TheRouter's tables. */
object UserTestSupport {

    fun startApp(loggedIn: Boolean) {
        TestApp.startBase(skin = true)
        TestApp.startNetworkOnce()
        TestApp.startLoadSir()
        TestApp.startRouter()
        UserInfoStore.clearUserInfo()
        if (loggedIn) UserInfoStore.saveUserToken("tk-10086")
        TestApp.idle()
    }

    /** Lets the 800 ms guard of onDefaultClick pass, so the next tap on the same view counts. */
    fun afterClickGuard() {
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(850))
    }

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View) = TestApp.shownTexts(view, 8000)
}
