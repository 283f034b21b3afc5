/*
 * Initializes Flutter at app startup as a router flow task. It starts the Flutter loader, sets up
 * FlutterBoost with the shell arguments, the router delegate and an engine-created callback, and
 * then registers the Flutter-to-native event listeners.
 */
package com.ft.garnenia.lib_flutter

import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.lib_flutter.event.MixtureEventManager
import com.ft.garnenia.lib_flutter.tools.FlutterBoostRouterDelegate
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.therouter.app.flowtask.lifecycle.FlowTask

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine

/**
 * Runs synchronously, and only after the TheRouter_Before_Initialization task has finished.
 */
@FlowTask(taskName = "lib_flutter_init", dependsOn = "TheRouter_Before_Initialization", async = false)
fun initFlutter(context: Context) {
    LogUtils.i("flutterInit: ")
    val dartVmOptions = ArrayList<String>()
    dartVmOptions.add("--trace-systrace")
    dartVmOptions.add("--user-authorization-code=YOUR_USER_AUTHORIZATION_CODE")
    // The given context must be the Application; any other Context makes this cast throw
    // ClassCastException.
    val application = context as Application
    FlutterInjector.instance().flutterLoader().startInitialization(context)
    val options = FlutterBoostSetupOptions
        .Builder().shellArgs(dartVmOptions.toTypedArray()).build()
    FlutterBoost.instance()
        .setup(application, FlutterBoostRouterDelegate(), ::onEngineCreated, options)
    // Called after setup, because registerListeners adds its listeners to the FlutterBoost
    // instance.
    MixtureEventManager.registerListeners()
}

fun onEngineCreated(engine: FlutterEngine) {
    engine.u()
}
