package com.norverio

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.module_home.MainActivity
import com.therouter.InnerTheRouterContentProvider
import com.therouter.router.matchRouteMap
import com.therouter.setContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Drives the app's start as a user does it (shared by StartTest and AppRun): the stand-in server, the
 * launcher SplashActivity, its privacy dialog, and the MainActivity it starts.
 */
object AppStart {

    fun startServer(): StubServer = StubServer.shared()

    /**
     * A first start (Robolectric gives each test a new Application with nothing stored). Android creates the
     * manifest's content providers at the start, TheRouter's among them (it starts TheRouter); Robolectric
     * creates none by itself. TheRouter and the stores keep their state for the JVM: setContext, mmkvInit and
     * the first-open flag give this test a new process's state.
     */
    fun firstStart() {
        val app = RuntimeEnvironment.getApplication()
        InnerTheRouterContentProvider().attachInfo(app, ProviderInfo())
        setContext(app)
        mmkvInit(app)
        AppInitStore.setFirstOpenApp(true)
        waitFor(10) { matchRouteMap("native/splash") != null }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun launchSplash(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** A view of the activity's window (dialogs and popups included), after pending work on the main thread. */
    fun <T : View> find(activity: Activity, id: Int): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.findViewById(id)
    }

    /** Runs the main looper, giving the app's background work time, until [done] holds or the time is up. */
    fun waitFor(seconds: Long, done: () -> Boolean): Boolean {
        repeat((seconds * 10).toInt()) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the splash to start MainActivity and opens it as the system would. */
    fun followToMain(seconds: Long = 30): MainActivity? {
        var main: Intent? = null
        waitFor(seconds) {
            main = main ?: nextStarted()?.takeIf { it.component?.className == MainActivity::class.java.name }
            main != null
        }
        return main?.let { Robolectric.buildActivity(MainActivity::class.java, it).setup().get() }
    }
}
