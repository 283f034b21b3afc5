/*
 * Routes FlutterBoost navigation requests. Native pages go through TheRouter, and Flutter pages
 * open in a cached-engine container started from FlutterBoost's current activity. The opaque flag
 * picks both the container class and its background mode. Two boolean arguments, isPresent and
 * startForResult, shape the launched intent.
 */
package com.ft.garnenia.lib_flutter.tools

import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_flutter.container.CommonFlutterPageActivity
import com.ft.garnenia.lib_flutter.container.TransparencyPageActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.therouter.TheRouter
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

class FlutterBoostRouterDelegate : FlutterBoostDelegate {

    /**
     * Returns false for every route, so this delegate handles no pop itself.
     */
    override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
        return false
    }

    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        val host = options.pageName()
        // The page name serves as the TheRouter path, with the arguments appended as a query.
        TheRouter.build(host.appendQuery(options.arguments())).navigation(
            FlutterBoost.instance().currentActivity(),
            options.requestCode()
        )
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        val intentBuilder =
            FlutterBoostActivity.CachedEngineIntentBuilder(
                if (options.opaque()) CommonFlutterPageActivity::class.java
                else TransparencyPageActivity::class.java
            )
        val intent = intentBuilder
            .destroyEngineWithActivity(false)
            .uniqueId(options.uniqueId())
            .backgroundMode(if (options.opaque()) FlutterActivityLaunchConfigs.BackgroundMode.opaque else FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .url(options.pageName())
            .urlParams(options.arguments())
            .build(FlutterBoost.instance().currentActivity())
        // Only a Boolean true counts. A missing key, null arguments or the string "true" all give
        // false.
        intent.putExtra("isPresent", options.arguments()?.get("isPresent") == true)
        // For example, {"startForResult": true} with code 1001 starts for result. Otherwise the
        // request code is ignored.
        if (options.arguments()?.get("startForResult") == true) {
            FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode())
        } else {
            FlutterBoost.instance().currentActivity().startActivity(intent)
        }
    }
}
