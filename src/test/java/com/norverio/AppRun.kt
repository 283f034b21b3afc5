package com.norverio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.R
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The run command of the README (not a test): starts the app on the stand-in server as a user in China does
 * (the privacy dialog is shown to Chinese systems), agrees to it, follows on to MainActivity and, with -Drun.route=<path>[,<path>...], opens each route from there.
 * With -Drun.login=<token> (e.g. tk-10086) the account is logged in with that token before the start, as after an earlier login.
 * Prints each screen's visible text and writes a PNG of it to target/run/, at a phone's screen (411x891 dp). The app's polling threads sleep as on a device
 * (RunSystemClock), so that a screen with one (the live list's countdown) lets the run go on and end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w411dp-h891dp", shadows = [RunSystemClock::class])
class AppRun {

    private var screens = 0

    private fun texts(view: View, out: MutableList<Pair<IntArray, String>>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            out += IntArray(2).also { view.getLocationOnScreen(it) } to view.text.toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        AppStart.waitFor(2) { false } // lets the screen's loads finish
        val found = mutableListOf<Pair<IntArray, String>>()
        texts(root, found)
        println("== ${++screens} $name")
        found.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).forEach { println("  ${it.second}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/run/$screens-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun run() {
        AppStart.startServer()
        AppStart.firstStart()
        System.getProperty("run.login")?.let { UserInfoStore.saveUserToken(it) }
        val splash = AppStart.launchSplash()
        show(splash, "splash")
        AppStart.find<View>(splash, R.id.tv_positive)?.let(AppStart::tap)
        val main = AppStart.followToMain() ?: error("MainActivity was not reached")
        show(main, "main")
        System.getProperty("run.route")?.split(',')?.filter { it.isNotBlank() }?.forEach { open(main, it) }
    }

    private fun open(main: Activity, route: String) {
        val className = matchRouteMap(route)?.className
        if (className != null && Fragment::class.java.isAssignableFrom(Class.forName(className))) {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = TheRouter.build(route).createFragment<Fragment>() ?: error("no fragment for $route")
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            show(host, route.replace('/', '_'))
        } else {
            TheRouter.build(route).navigation(main)
            val intent = AppStart.nextStarted() ?: org.robolectric.Shadows.shadowOf(main).nextStartedActivity
                ?: error("nothing opened for $route")
            // a tab's route (native/live, native/mine, ...) brings the main page forward, switched to that tab
            val activity = if (intent.component!!.className == main.javaClass.name) main
                else Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            show(activity, route.replace('/', '_'))
        }
    }
}
