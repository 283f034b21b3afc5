/*
 * Holds a user profile whose JSON keys nickName and sex map onto nickname and gender.
 */
package kqiu.android.model.user

import com.squareup.moshi.Json

data class User(
    @Json(name = "nickName") val nickname: String = "",
    val account: String = "",
    val mobile: String = "",
    @Json(name = "sex") val gender: Int = 0,
    val avatar: String = "",
    val status: Int = 0,
    val isFirstLogin: Int = 0,
    var wxOpenId: String = "",
    var qqOpenId: String = "",
    var wbOpenId: String = "",
    val signature: String = "",
    val id: String
)
