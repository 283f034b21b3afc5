package com.ft.garnenia.lib_network.n_config

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder

/**
 * Finds the service domains: asks each configured lookup URL in priority order until one answers
 * with a domain object (api_host, web_host, ws_host, language_host), and keeps the last answer to
 * fall back on when none is reachable.
 */
class FirewallDetector(context: Context) {

    private val urlManager = URLManager(context)
    private val storage = EncryptedStorage(context)
    private val client = NetworkClient()

    @Volatile
    private var detectedInfo: String? = null

    /**
     * @param clean drop the kept answer first, so only a fresh answer counts.
     * @param extra sent to each lookup URL as the query parameter "extra".
     * @return the domains, or an empty map when no URL answered and nothing is kept.
     */
    fun fetchDomains(clean: Boolean = false, extra: String? = null): Map<String, Any> {
        if (clean) {
            storage.removeValue(DOMAINS_KEY)
        }
        val report = StringBuilder()
        for (entry in urlManager.getURLs()) {
            val url = if (extra == null) entry.url else {
                entry.url + (if (entry.url.contains('?')) "&" else "?") + "extra=" + URLEncoder.encode(extra, "UTF-8")
            }
            val response = client.get2(url)
            report.append("${entry.method} ${entry.url}: ${response.error ?: "HTTP ${response.statusCode}"}\n")
            val domains = if (response.success) parseDomains(response.body) else null
            if (domains != null) {
                storage.putValue(DOMAINS_KEY, domains.toString())
                detectedInfo = report.toString()
                Logger.info("Domains from ${entry.url}")
                return toMap(domains)
            }
        }
        detectedInfo = report.toString()
        Logger.warn("No lookup URL answered:\n$report")
        val kept = storage.getValue(DOMAINS_KEY)?.let { parseDomains(it) } ?: return emptyMap()
        return toMap(kept)
    }

    /**
     * What the last fetch tried and how each lookup URL answered.
     */
    fun getDetectedInfo(): String? = detectedInfo

    /**
     * Accepts the domain object itself or the server envelope {"code": 0, "data": {...}}.
     */
    private fun parseDomains(body: String): JsonObject? {
        return try {
            val root = JsonParser.parseString(body).asJsonObject
            val data = root.get("data")
            val domains = if (data != null && data.isJsonObject) data.asJsonObject else root
            if (domains.has("api_host")) domains else null
        } catch (e: Exception) {
            Logger.error("Unreadable domain answer: ${e.message}")
            null
        }
    }

    private fun toMap(domains: JsonObject): Map<String, Any> =
        domains.entrySet().associate { (key, value) -> key to (if (value.isJsonPrimitive) value.asString else value.toString()) }

    companion object {
        private const val DOMAINS_KEY = "n_config.domains"
    }
}
