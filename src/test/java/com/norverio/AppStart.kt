package com.norverio

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * Drives the app's start as a user does it (shared by StartTest and AppRun): the stand-in server, the
 * launcher SplashActivity, its privacy dialog, and the MainActivity it starts.
 */
object AppStart {

    fun startServer(): StubServer = StubServer.shared()

    /** The class of TheRouter's activity callbacks (an object internal to TheRouter). */
    private val routerLifecycleCallback = Class.forName("com.therouter.TheRouterLifecycleCallback")

    /**
     * TheRouter keeps each navigation's onActivityCreated callback only weakly until the activity is created, and
     * creating MainActivity here allocates enough for the JVM to collect it first; this map keeps it strongly.
     */
    private class KeptObservers : HashMap<String, WeakReference<*>>() {
        private val kept = HashMap<String, Any?>()

        override fun put(key: String, value: WeakReference<*>): WeakReference<*>? {
            kept[key] = value.get()
            return super.put(key, value)
        }
    }

    /**
     * A first start (Robolectric gives each test a new Application with nothing stored). Android creates the
     * manifest's content providers at the start, TheRouter's among them (it starts TheRouter); Robolectric
     * creates none by itself. TheRouter and the stores keep their state for the JVM: setContext, mmkvInit, the
     * first-open flag and TheRouter's activity callbacks (its start registers them on the first Application
     * only; they call a navigation's onActivityCreated), once on this one, give this test a new process's state;
     * their callbacks are then kept in [KeptObservers].
     */
    fun firstStart() {
        val app = RuntimeEnvironment.getApplication()
        InnerTheRouterContentProvider().attachInfo(app, ProviderInfo())
        setContext(app)
        mmkvInit(app)
        AppInitStore.setFirstOpenApp(true)
        waitFor(10) { matchRouteMap("native/splash") != null }
        val callbacks = routerLifecycleCallback.getField("INSTANCE").get(null) as Application.ActivityLifecycleCallbacks
        app.unregisterActivityLifecycleCallbacks(callbacks)
        app.registerActivityLifecycleCallbacks(callbacks)
        routerLifecycleCallback.getDeclaredField("observerMap").apply { isAccessible = true }.set(null, KeptObservers())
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

    /** A finger down and up on the middle of [view], dispatched through its window's root view: what is under it there gets the touch. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for ((action, t) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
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
