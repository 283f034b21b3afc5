/*
 * Opens Flutter pages in two ways. openPage hands route options to FlutterBoost.open, which passes
 * them to the registered delegate. openPageForResult builds a cached-engine FlutterBoostActivity
 * intent itself and starts it for result from the given activity.
 */
package com.ft.garnenia.lib_flutter.tools

import android.app.Activity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

object FlutterPageTool {

    fun openPage(
        page: String,
        params: Map<String, Any>,
        requestCode: Int = 1001,
        opaque: Boolean = true
    ) {
        FlutterBoostRouteOptions.Builder().run {
            pageName(page)
            arguments(params)
            requestCode(requestCode)
            opaque(opaque)
            val options =
                build()
            FlutterBoost.instance().open(options)
        }
    }

    fun openPageForResult(
        activity: Activity,
        page: String,
        params: Map<String, Any>,
        requestCode: Int = 1001
    ) {
        FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java).run {
            // Sets an opaque background and keeps the engine alive after the activity finishes. No
            // unique id is set, and the result returns to the activity's onActivityResult under
            // requestCode.
            val intent = backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).destroyEngineWithActivity(false).url(page)
                .urlParams(params).build(activity)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
