package com.ft.garnenia.module_home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as far as the home screens need it: stores, network against the stand-in server, LoadSir pages. */
object HomeTestSupport {

    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        // the manifest's providers (utilcode's, TheRouter's) as the app starts them
        com.blankj.utilcode.util.Utils.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        com.therouter.setContext(app) // TheRouter's provider gives it the application; each test has a new one
        com.therouter.TheRouter.init(app)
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
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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

    /** Runs the main looper until condition holds (network answers come on other threads). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            // the main looper's clock moves on too, so delayed work (animations, debounces) runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        idle()
    }

    /** The first shown TextView under view whose text is text. */
    fun findText(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The texts of the shown TextViews under view, in layout order. */
    fun shownTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
