/*
 * Holds hit statistics that Gson fills from snake_case JSON keys, including a nested list of Trend
 * points.
 */
package com.ft.garnenia.module_expert.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, and the Trend list parcels too because Trend is
 * Parcelable.
 */
@Parcelize
data class MatchRecord(
    @SerializedName("hit_rate")
    var hitRate: Int?,
    @SerializedName("max_hit")
    var maxHit: Int?,
    @SerializedName("recent_hit")
    var recentHit: Int?,
    @SerializedName("records")
    var records: List<Int>?,
    @SerializedName("select")
    var select: Boolean?,
    @SerializedName("sps")
    var sps: List<String?>?,
    @SerializedName("total_hit_rate")
    var totalHitRate: Int?,
    @SerializedName("trends")
    var trends: List<Trend>?
): Parcelable
