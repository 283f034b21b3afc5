/*
 * Gson model that maps the snake_case JSON keys of a team's details onto camelCase Kotlin
 * properties through @SerializedName.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson leaves it null when its key is missing; competitionId is
 * Long, while foundationTime, marketValue and venueCapacity are Int.
 */
data class TeamDetailDataBean(
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("country_logo")
    var countryLogo: String?,
    @SerializedName("country_name")
    var countryName: String?,
    @SerializedName("foundation_time")
    var foundationTime: Int?,
    @SerializedName("is_subscribe")
    var isSubscribe: Boolean?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("manager_logo")
    var managerLogo: String?,
    @SerializedName("manager_name")
    var managerName: String?,
    @SerializedName("market_value")
    var marketValue: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("venue_capacity")
    var venueCapacity: Int?,
    @SerializedName("venue_name")
    var venueName: String?,
    @SerializedName("website")
    var website: String?
)
