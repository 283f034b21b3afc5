/*
 * Holds one season of a basketball league, mapped from JSON and passed between components as a
 * Parcel, with its three strings written and read in the same order.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BbLeagueSeason(
    @Json(name = "id")
    val seasonId: String = "",
    @Json(name = "competitionId")
    val leagueId: String = "",
    val season: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seasonId)
        parcel.writeString(leagueId)
        parcel.writeString(season)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BbLeagueSeason> {
        override fun createFromParcel(parcel: Parcel): BbLeagueSeason {
            return BbLeagueSeason(parcel)
        }

        override fun newArray(size: Int): Array<BbLeagueSeason?> {
            return arrayOfNulls(size)
        }
    }
}
