/*
 * Registers with TheRouter a ServiceProvider that returns an ITrackService whose trackEvent and
 * trackView bodies are empty, so calls made through it record nothing.
 */
package com.ft.garnenia.lib_track

import android.view.View
import com.ft.garnenia.com_router.inf.ITrackService
import com.therouter.inject.ServiceProvider
import org.json.JSONObject

@ServiceProvider(returnType = ITrackService::class)
fun createTrackService(): ITrackService {
    return object : ITrackService {
        override fun trackEvent(event: String, properties: JSONObject?) {
        }

        override fun trackView(
            view: View?,
            properties: JSONObject?
        ) {
        }
    }
}
