package com.jalrevik.com_abtest

import com.velrifen.mobile.VelriFen
import com.velrifen.mobile.FpConfig
import com.velrifen.mobile.FpUrl
import com.velrifen.mobile.FpUrlBuilder
import com.velrifen.mobile.FpUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ABTestUtil {
    companion object {
        fun fetchConfig(
            key: String,
            params: Map<String, String>?,
            stableRollout: String?,
            result: (probe: VelriFen) -> Unit
        ) {
            // The callback runs on an IO worker thread, not the main thread, so callers must
            // switch threads before touching views.
            GlobalScope.launch(Dispatchers.IO) {
                val velriFenUrl: FpUrl? = FpUrlBuilder("https://flag.abtest.example").build()
                val fpUser = FpUser()
                // Null or empty params leave the user with only the stable rollout attribute.
                if (params != null && params.isNotEmpty()) {
                    params.forEach { entry ->
                        fpUser.with(entry.key, entry.value)
                    }
                }
                // Fall back to the default rollout attribute when none is given
                fpUser.stableRollout(if (stableRollout.isNullOrEmpty()) "user_id" else stableRollout)
                val fpConfig: FpConfig = FpConfig(velriFenUrl!!,
                    key,
                    refreshInterval = 10,
                    startWait = 2)
                // Each call builds a new VelriFen client; nothing is cached between calls.
                val velriFen = VelriFen(fpConfig, fpUser)
                result.invoke(velriFen)
            }
        }
    }
}
