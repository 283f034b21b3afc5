/*
 * Holds one competition's id, name and logo with its hit counts, hit rate, scheme and on-sale
 * counts, read from JSON by Gson and parcelable between Android components.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle any value the JSON leaves out.
 */
@Parcelize
data class ExpertGoodAtLeagueItemBean(
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("competition_logo")
    var competitionLogo: String?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("field_hit_15")
    var fieldHit15: Int?,
    @SerializedName("hit")
    var hit: Int?,
    @SerializedName("hit_rate")
    var hitRate: Int?,
    @SerializedName("on_sale_count")
    var onSaleCount: Int?,
    @SerializedName("schemes")
    var schemes: Int?,
    @SerializedName("field_streak")
    var fieldStreak: Int?
) : Parcelable
