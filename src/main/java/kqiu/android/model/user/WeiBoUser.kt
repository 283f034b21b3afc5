/*
 * Maps JSON keys screen_name and profile_image_url onto nickname and avatar.
 */
package kqiu.android.model.user

import com.squareup.moshi.Json

data class WeiBoUser(
    @Json(name = "screen_name") val nickname: String = "",
    @Json(name = "profile_image_url") val avatar: String = ""
)
