package com.ft.garnenia.module_match

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norverio.TestApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Hosts one tab fragment the way MainActivity's content frame does. */
class MatchHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).id, fragment).commitNow()
    }
}

/** The app's start as far as the match screens need it: stores, network against the stand-in server, LoadSir pages. */
object MatchTestSupport {

    fun startApp() {
        TestApp.startBase(versionName = true)
        TestApp.startNetworkOnce()
        TestApp.startLoadSir()
        TestApp.startRouter()
        TestApp.idle()
    }

    /** Signs in to the IM host as MainActivity does once the app has the user's signature. */
    fun loginIm(userId: String) {
        val im = com.tencent.imsdk.v2.V2TIMManager.getInstance()
        im.initSDK(RuntimeEnvironment.getApplication(), 1, com.tencent.imsdk.v2.V2TIMSDKConfig())
        im.login(userId, "sig-$userId", null)
        TestApp.idle()
    }

    /** Opens a route with the extras as the app does and starts the activity it asked for. */
    fun <T : Activity> navigate(cls: Class<T>, path: String, extras: Bundle): T =
        TestApp.navigate(cls, path) { fillParams { it.putAll(extras) } }

    fun host(fragment: Fragment): MatchHostActivity =
        Robolectric.buildActivity(MatchHostActivity::class.java).setup().get().also {
            it.show(fragment)
            TestApp.idle()
        }
}
