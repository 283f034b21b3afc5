/*
 * Forwards tracking events and view tracking to the ITrackService looked up through TheRouter,
 * turning maps or pairs into a JSONObject. When no service is found, nothing is sent and only a
 * verbose log line is written.
 */
@file:JvmName("TrackExtKt")

package com.ft.garnenia.lib_base.ext

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_router.inf.ITrackService
import com.therouter.TheRouter
import org.json.JSONObject

/**
 * @param block Function1<ITrackService, Unit>
 */
private fun withTrackService(block: ITrackService.() -> Unit) {
    // run returns Unit, which is non-null, so the log branch runs only when the lookup returns
    // null.
    TheRouter.get(ITrackService::class.java)?.run(block) ?: LogUtils.v("当前环境未装载ITrackService服务")
}

/**
 * @param eventName String
 * @param map Map<String, Any?>?
 */
fun trackEvent(eventName: String, map: Map<String, Any?>? = null) =
    withTrackService {
        // A null map is passed on as null, not as an empty JSONObject.
        trackEvent(eventName, map?.let { JSONObject(map) })
    }


fun trackEventPairs(eventName: String, vararg pairs: Pair<String, Any?>) {
    // With duplicate keys, mapOf keeps the value of the last pair. With no pairs, an empty
    // JSONObject is still sent.
    val mapOf = mapOf(*pairs)
    withTrackService {
        trackEvent(eventName, mapOf.let { JSONObject(mapOf) })
    }
}


/**
 * @receiver T
 * @param map Map<String, Any?>?
 */
fun <T : View> T?.trackView(map: Map<String, Any?>? = null) {
    // A null receiver sends nothing.
    this?.let {
        withTrackService {
            trackView(it, map?.let { JSONObject(map) })
        }
    }
}

fun <T : View> T?.trackViewPairs(vararg pairs: Pair<String, Any?>) {
    this?.let {
        val mapOf = mapOf(*pairs)
        withTrackService {
            trackView(it, mapOf.let { JSONObject(mapOf) })
        }
    }
}
