/*
 * Sends one analytics event to both Umeng (MobclickAgent) and ByteDance AppLog from the same
 * parameter map, then logs the map as JSON. track and trackEvent simply forward to onEvent. A
 * "business" entry acts as a filter: an Int value of 1 drops the event, and any other value is
 * removed before sending.
 */
package com.ft.garnenia.lib_track.tools

import android.content.Context
import android.util.Log
import com.bytedance.applog.AppLog
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject

object TrackTool {

    /**
     * Returns the object itself, so TrackTool.instance and TrackTool are the same reference.
     */
    val instance: TrackTool
        get() = this

    fun track(context: Context?, eventName: String, params: Map<String, Any?>) = onEvent(context, eventName, params)

    fun trackEvent(context: Context?, eventName: String, params: Map<String, Any?>) = onEvent(context, eventName, params)

    fun onEvent(
        context: Context?,
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // The copy lets "business" be removed without changing the caller's map.
        val trackParams = params.toMutableMap()
        if (trackParams.containsKey("business")) {
            // Only an Int equal to 1 suppresses the event: {business=1} sends nothing, while
            // {business="1"} or {business=2} is sent without that key.
            if (trackParams["business"] is Int && trackParams["business"] as Int == 1) {
                return
            } else {
                trackParams.remove("business")
            }
        }
        MobclickAgent.onEventObject(context, eventName, trackParams)
        val jsonObject = JSONObject()
        // A JSONException, such as one from a NaN or infinite Double, stops the copy: entries put
        // before it stay, and the event is still sent to AppLog.
        try {
            for ((key, value) in trackParams) {
                jsonObject.put(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        AppLog.onEventV3(eventName, jsonObject)
        Log.i("AAA TrackTool-onEvent", "$eventName: map:" + Gson().toJson(trackParams))
    }
}
