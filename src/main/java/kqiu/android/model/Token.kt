/*
 * Access and refresh tokens read by Moshi, which maps the snake_case JSON names onto these
 * camelCase fields.
 */
package kqiu.android.model

import com.squareup.moshi.Json

data class Token(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String,
        val scope: String,
        @Json(name = "token_type") val tokenType: String = "",
        @Json(name = "expires_in") val expiresIn: Int
)
