/*
 * Gson-mapped author profile for a package, pairing snake_case JSON keys with camelCase
 * properties; every property is nullable, so keys missing from the JSON stay null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can update fields such as isSubscribe in place.
 */
data class PackageAuthor(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("field_hit")
    var fieldHit: String?,
    @SerializedName("field_streak")
    var fieldStreak: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("package_tag")
    var packageTag: String?,
    @SerializedName("package_tag_one")
    var packageTagOne: String?,
    @SerializedName("package_tag_two")
    var packageTagTwo: String?,
    @SerializedName("recent_scheme_hit_rate")
    var recentSchemeHitRate: Double?,
    @SerializedName("living")
    var living: Boolean?,
)
