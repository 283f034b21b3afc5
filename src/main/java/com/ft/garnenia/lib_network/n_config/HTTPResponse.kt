package com.ft.garnenia.lib_network.n_config

/**
 * Result of one NetworkClient call. statusCode 0 means no HTTP response was received.
 */
data class HTTPResponse(
    val success: Boolean,
    val statusCode: Int,
    val body: String,
    val error: String? = null
)
