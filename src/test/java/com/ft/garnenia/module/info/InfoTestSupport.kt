package com.ft.garnenia.module.info

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.com_skin.skinInit
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.google.gson.Gson
import com.therouter.TheRouter
import com.therouter.setContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        skinInit(app)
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
        // lib_multi_language_init: the language packs the texts come from
        if (com.jalrevik.lib_multilanguage.provider.MultiLanguageManager.localeValues.isEmpty()) {
            var deployed = false
            MsgSender.getInstance().registerObserver("multi_language_deploy_complete", object : Observer() {
                override fun onMessage(msg: Bundle) {
                    deployed = true
                }
            })
            com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig(app)
            waitUntil { deployed }
        }
        com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack())
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack())
            .commit()
        setContext(app)
        TheRouter.init(app)
        UserInfoStore.clearUserInfo()
        if (loggedIn) {
            // the member of the stand-in server, allowed to speak (speak_auth 0)
            UserInfoStore.saveUserToken("tk-10086")
            UserInfoStore.saveUserInfo(Gson().fromJson("""{"id":10086,"nickname":"球迷小张","speak_auth":0}""", UserInfoBean::class.java))
        }
        idle()
    }

    fun host(fragment: Fragment): InfoHostActivity =
        Robolectric.buildActivity(InfoHostActivity::class.java).setup().get().also {
            val frame = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            it.supportFragmentManager.beginTransaction().add(frame.id, fragment).commitNow()
            idle()
        }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock going forward, until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }

    /** Lays view out on a phone-sized screen and returns the texts of its shown TextViews, in order. */
    fun shownTexts(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2340)
        return texts(view)
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The last shown view under view (the top-most popup's) with the given id whose texts contain text. */
    fun <T : View> find(view: View, id: Int, text: String? = null): T? {
        if (!view.isShown) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find<T>(view.getChildAt(i), id, text)?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return if (view.id == id && (text == null || texts(view).contains(text))) view as T else null
    }
}
