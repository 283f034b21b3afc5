/*
 * Holds one player's detail record, read from JSON by Gson through the keys in each
 * @SerializedName, with every field nullable. Two computed properties turn the coded fields
 * position and preferredFoot into localized text through MLang each time they are read, and fall
 * back to the "Unknown" string for any unmatched or null code.
 */
package com.ft.garnenia.module_data.bean

import com.jalrevik.lib_multilanguage.provider.MLang
import com.google.gson.annotations.SerializedName

/**
 * The keys "Name" and "ShortName" are capitalized, unlike the other keys, and must match the JSON
 * exactly. Both decode into PlayerShortName objects, alongside the flat per-language name strings.
 */
data class PlayerDetailBean(
    @SerializedName("age")
    var age: Int?,
    @SerializedName("birthday")
    var birthday: String?,
    @SerializedName("contract_until")
    var contractUntil: Long?,
    @SerializedName("country_id")
    var countryId: Int?,
    @SerializedName("country_logo")
    var countryLogo: String?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("honor_list")
    var honorList: List<PlayerHonorListBean>?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("manager_id")
    var managerId: Long?,
    @SerializedName("market_value")
    var marketValue: Long?,
    @SerializedName("market_value_currency")
    var marketValueCurrency: String?,
    @SerializedName("Name")
    var name: PlayerShortName?,
    @SerializedName("name_en")
    var nameEn: String?,
    @SerializedName("name_zh")
    var nameZh: String?,
    @SerializedName("name_zht")
    var nameZht: String?,
    @SerializedName("national_logo")
    var nationalLogo: String?,
    @SerializedName("nationality")
    var nationality: String?,
    @SerializedName("position")
    var position: String?,
    @SerializedName("positions")
    var positions: String?,
    @SerializedName("preferred_foot")
    var preferredFoot: Int?,
    @SerializedName("shirt_number")
    var shirtNumber: Int?,
    @SerializedName("ShortName")
    var shortName: PlayerShortName?,
    @SerializedName("short_name_en")
    var shortNameEn: String?,
    @SerializedName("short_name_zh")
    var shortNameZh: String?,
    @SerializedName("short_name_zht")
    var shortNameZht: String?,
    @SerializedName("suffix")
    var suffix: String?,
    @SerializedName("team_id")
    var teamId: Long?,
    @SerializedName("team_logo")
    var teamLogo: String?,
    @SerializedName("transfer_list")
    var transferList: List<Transfer>?,
    @SerializedName("weight")
    var weight: Int?
) {
    // Not stored, so it reflects the current position and the current MLang language on every
    // read. Matching is case-sensitive, so "f" or a null position gives the "Unknown" string.
    val positionStr: String
        get() {
            return when (position) {
                "F" -> {
                    MLang.getString("forward")
                }

                "M" -> {
                    MLang.getString("midfield")
                }

                "D" -> {
                    MLang.getString("defender")
                }

                "G" -> {
                    MLang.getString("goalkeeper")
                }

                else -> MLang.getString("Unknown")
            }
        }

    // Maps the numeric preferredFoot code: 1 is left, 2 is right and 3 is the combined left/right
    // string. Null, 0 or any other value gives "Unknown"; for example, preferredFoot = 2 returns
    // MLang.getString("right_foot").
    val foot: String
        get() {
            return when (preferredFoot) {
                1 -> {
                    MLang.getString("left_foot")
                }

                2 -> {
                    MLang.getString("right_foot")
                }

                3 -> {
                    MLang.getString("Left_ right_foot")
                }

                else -> MLang.getString("Unknown")
            }

        }
}
