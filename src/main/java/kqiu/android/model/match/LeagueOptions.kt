/*
 * Holds one continent's league options, mapping the JSON keys groupName and collect onto these
 * properties, and is Parcelable.
 */
package kqiu.android.model.match

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeagueOptions(
        val continentId: Int,

        @Json(name = "groupName")
        val continentName: String,

        @Json(name = "collect")
        val leagueOptions: List<LeagueOption>

) : Parcelable
