package com.example.lib_player

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.norverio.TestApp
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The app's start as far as the players need it: stores, toasts, skin, the network on the stand-in server (language packs), TheRouter. */
object PlayerTestSupport {

    fun startApp() {
        Utils.init(TestApp.app)
        // TheRouter first, as the app's attachBaseContext does: the network start already asks it for services
        TestApp.startRouter()
        TestApp.startBase(skin = true)
        StubServer.shared()
        TestApp.startNetworkOnce(stepMs = 100)
        idle()
    }

    /** Runs the main looper with its clock going forward by millis. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
