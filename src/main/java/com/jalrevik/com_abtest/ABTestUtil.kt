/*
 * Builds a FeatureProbe client on a background IO coroutine from an SDK key, optional user
 * attributes and a rollout attribute, then passes the ready client to the caller's callback. The
 * callback runs on the IO dispatcher thread, not the caller's thread, so UI work inside it must
 * switch threads itself.
 */
package com.jalrevik.com_abtest

import com.featureprobe.mobile.FeatureProbe
import com.featureprobe.mobile.FpConfig
import com.featureprobe.mobile.FpUrl
import com.featureprobe.mobile.FpUrlBuilder
import com.featureprobe.mobile.FpUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ABTestUtil {
    companion object {
        fun fetchConfig(
            key: String,
            params: Map<String, String>?,
            stableRollout: String?,
            result: (probe: FeatureProbe) -> Unit
        ) {
            // GlobalScope ties this work to no lifecycle, so it keeps running even if the caller
            // goes away before the result arrives.
            GlobalScope.launch(Dispatchers.IO) {
                val featureProbeUrl: FpUrl? = FpUrlBuilder("https://flag.abtest.example").build()
                val fpUser = FpUser()
                // A null or empty map leaves the user with no custom attributes; each entry
                // becomes one attribute with the same key.
                if (params != null && params.isNotEmpty()) {
                    params.forEach { entry ->
                        fpUser.with(entry.key, entry.value)
                    }
                }
                // Fall back to the default rollout attribute when none is given
                fpUser.stableRollout(if (stableRollout.isNullOrEmpty()) "user_id" else stableRollout)
                val fpConfig: FpConfig = FpConfig(featureProbeUrl!!,
                    key,
                    refreshInterval = 10,
                    startWait = 2)
                val featureProbe = FeatureProbe(fpConfig, fpUser)
                result.invoke(featureProbe)
            }
        }
    }
}
