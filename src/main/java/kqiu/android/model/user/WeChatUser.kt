/*
 * Maps the JSON key headimgurl onto avatar; both fields default to empty.
 */
package kqiu.android.model.user

import com.squareup.moshi.Json

data class WeChatUser(
    val nickname: String = "",
    @Json(name = "headimgurl") val avatar: String = ""
)
