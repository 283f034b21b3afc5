/*
 * Gson response envelope carrying a server timestamp, status code and message.
 */
package com.ft.garnenia.lib_network.npt

import androidx.annotation.Keep

@Keep
data class NTPBean(
    val code: Int,
    val data: Data,
    val message: String
) {

    @Keep
    data class Data(
        val timestamp: Long
    )
}
