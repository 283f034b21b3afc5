package com.ft.garnenia.lib_network.n_config

import com.ft.garnenia.lib_network.configcenter.ConfigConstants

/**
 * Default settings of the domain lookup.
 */
object Config {

    /**
     * Path of the domain configuration under the API host.
     */
    const val DOMAINS_PATH = "/api/v1/domains"

    /**
     * Lookup URLs used while none are stored.
     */
    fun defaultURLs(): List<URLEntry> = listOf(
        URLEntry(method = "api", url = ConfigConstants.apiBaseUrl + DOMAINS_PATH)
    )
}
