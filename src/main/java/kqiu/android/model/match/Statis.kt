/*
 * Moshi-mapped stat row; JSON show_left and show_right fill the camelCase fields, which are empty
 * when absent.
 */
package kqiu.android.model.match

import com.squareup.moshi.Json

data class Statis(
    @Json(name = "show_left")
    val showLeft: String = "",
    @Json(name = "show_right")
    val showRight: String = "",
    val type: String = ""
)
