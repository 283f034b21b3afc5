package com.example.lib_player

import android.os.Bundle
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.com_skin.skinInit
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import com.therouter.TheRouter
import com.therouter.setContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The app's start as far as the players need it: stores, toasts, skin, the network on the stand-in server (language packs), TheRouter. */
object PlayerTestSupport {

    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // TheRouter first, as the app's attachBaseContext does: the network start already asks it for services
        setContext(app) // TheRouter keeps the context of its first init; each test has a new application
        TheRouter.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        skinInit(app)
        StubServer.shared()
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
        idle()
    }

    /** Runs the main looper with its clock going forward by millis. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until condition holds (answers of other threads come through it). */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        idle()
    }
}
