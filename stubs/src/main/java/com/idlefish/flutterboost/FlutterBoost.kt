// Stand-in for flutter_boost (com.idlefish.flutterboost, a Flutter module, not served). Flutter is a
// host that is not here: pages opened from native go to the app's delegate (which starts the plain
// container activities), events sent are delivered to the listeners registered for their key, and
// the current activity is tracked for the delegate. Kotlin, so that the events' maps take the
// callers' maps of any value type.
package com.idlefish.flutterboost

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import io.flutter.embedding.engine.FlutterEngine
import java.util.concurrent.CopyOnWriteArrayList

class FlutterBoost private constructor() {
    /** Told when the engine is ready. */
    fun interface Callback {
        fun onStart(engine: FlutterEngine)
    }

    private val listeners = HashMap<String, MutableList<EventListener>>()
    private val activities = CopyOnWriteArrayList<Activity>()
    private var delegate: FlutterBoostDelegate? = null

    fun setup(application: Application, delegate: FlutterBoostDelegate, callback: Callback?, options: FlutterBoostSetupOptions?) {
        this.delegate = delegate
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
        callback?.onStart(FlutterEngine(application))
    }

    /** The activity the user last came to (made or resumed) that is still alive. */
    fun currentActivity(): Activity = ActivityUtils.getTopActivity() ?: activities.last()

    /** Opens a page through the app's delegate. */
    fun open(options: FlutterBoostRouteOptions) {
        delegate?.pushFlutterRoute(options)
    }

    fun addEventListener(key: String, listener: EventListener): ListenerRemover {
        synchronized(listeners) {
            listeners.getOrPut(key) { ArrayList() }.add(listener)
        }
        return ListenerRemover {
            synchronized(listeners) { listeners[key]?.remove(listener) }
        }
    }

    /** Delivers the event (a copy of args) to the listeners registered for key. */
    fun sendEventToFlutter(key: String, args: Map<String, Any?>?) {
        val targets = synchronized(listeners) { listeners[key]?.toList() ?: emptyList() }
        for (listener in targets) {
            listener.onEvent(key, HashMap<String, Any?>(args ?: emptyMap()))
        }
    }

    companion object {
        private val INSTANCE = FlutterBoost()

        @JvmStatic
        fun instance(): FlutterBoost = INSTANCE
    }
}
