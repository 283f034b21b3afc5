package com.ft.garnenia.module.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.google.gson.Gson
import com.norverio.TestApp
import org.robolectric.Robolectric

/** Hosts one page the way the home page's tab frame does. */
class InfoHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }
}

/** The app's start as far as the news and video pages need it: stores, skin, network, LoadSir pages, TheRouter. */
object InfoTestSupport {

    fun startApp(loggedIn: Boolean = false) {
        TestApp.startBase(skin = true)
        TestApp.startNetworkOnce(stepMs = 100)
        // lib_multi_language_init: the language packs the texts come from
        TestApp.startLanguagePacks(stepMs = 100)
        TestApp.startLoadSir()
        TestApp.startRouter()
        UserInfoStore.clearUserInfo()
        if (loggedIn) {
            // the member of the stand-in server, allowed to speak (speak_auth 0)
            UserInfoStore.saveUserToken("tk-10086")
            UserInfoStore.saveUserInfo(Gson().fromJson("""{"id":10086,"nickname":"球迷小张","speak_auth":0}""", UserInfoBean::class.java))
        }
        TestApp.idle()
    }

    fun host(fragment: Fragment): InfoHostActivity =
        Robolectric.buildActivity(InfoHostActivity::class.java).setup().get().also {
            val frame = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            it.supportFragmentManager.beginTransaction().add(frame.id, fragment).commitNow()
            TestApp.idle()
        }

    /** Runs the main looper, its clock going forward, until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) = TestApp.waitUntil(timeoutMs, 100, condition)

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View) = TestApp.shownTexts(view, 2340, exactly = true)

    /** The last shown view under view (the top-most popup's) with the given id whose texts contain text. */
    fun <T : View> find(view: View, id: Int, text: String? = null): T? {
        if (!view.isShown) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find<T>(view.getChildAt(i), id, text)?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return if (view.id == id && (text == null || TestApp.shownTexts(view).contains(text))) view as T else null
    }
}
