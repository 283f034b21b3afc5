package com.ft.garnenia.lib_network.n_config

/**
 * Represents a single URL configuration entry.
 *
 * @property method The method associated with this URL (e.g., "api", "navigate").
 * @property url    The URL string.
 * @property store  Store flag for this URL.
 */
data class URLEntry(
    val method: String,
    val url: String,
    val store: Boolean = false
)
