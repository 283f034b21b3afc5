/*
 * Carries WeChat payment fields, mapping lowercase JSON keys like prepayid to camelCase
 * properties.
 */
package kqiu.android.model.pay

import com.squareup.moshi.Json

data class WeChatOrderInfo(
    @Json(name = "appid") val appId: String,
    @Json(name = "partnerid") val partnerId: String,
    @Json(name = "prepayid") val prepayId: String,
    @Json(name = "noncestr") val nonceStr: String,
    val timestamp: String,
    @Json(name = "package") val pack: String,
    val sign: String
)
