package com.ft.garnenia.lib_network.n_config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry point that delegates domain lookups to a [FirewallDetector].
 */
class NConfig(context: Context) {
    private val detector = FirewallDetector(context)

    /**
     * Fetches the domain results from the detector off the calling thread.
     *
     * @return Map containing endpoint results.
     */
    suspend fun getDomains(clean: Boolean = false, extra: String? = null): Map<String, Any> {
        // Runs the lookup on the Default dispatcher so a caller on the main thread is not blocked
        // while domains are fetched.
        return withContext(Dispatchers.Default) {
            detector.fetchDomains(clean, extra)
        }
    }

    /**
     * Returns the information reported by the detector.
     */
    fun getDetectedFirewallInfo(): String? = detector.getDetectedInfo()

    /**
     * Sets the logging level.
     */
    fun setLogLevel(level: LogLevel) {
        // Logger is a single shared object, so this changes the level for every NConfig instance
        // and every other Logger caller.
        Logger.level = level
    }

    /**
     * Sets whether logging is enabled.
     */
    fun setLogEnabled(enabled: Boolean) {
        Logger.enabled = enabled
    }
}
