/*
 * Describes one league as a checkable option, with live, replay and bet flags, a season id and a
 * list of scope entries, and copies itself through a Parcel. Booleans travel as 1 or 0 ints and
 * strings in declared order. The scope list goes as its size followed by each entry, so reader and
 * writer must stay in step field by field.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class LeagueOption(
    @Transient var checked: Boolean = false,
    val leagueName: String = "",
    val leagueId: String = "",
    val fbHasLive: Boolean = false,
    val fbHasReplay: Boolean = false,
    val bbHasBet: Boolean = false,
    val bbSeasonId: String = "",
    val bbScope: List<BbLeagueScope> = listOf()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LeagueOption> {
        override fun createFromParcel(parcel: Parcel): LeagueOption {
            // The !! reads rely on writeToParcel having written the non-null string properties.
            return LeagueOption(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                List(parcel.readInt()) { BbLeagueScope.CREATOR.createFromParcel(parcel) }
                )
        }

        override fun newArray(size: Int): Array<LeagueOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(leagueName)
        parcel.writeString(leagueId)
        parcel.writeInt(if (fbHasLive) 1 else 0)
        parcel.writeInt(if (fbHasReplay) 1 else 0)
        parcel.writeInt(if (bbHasBet) 1 else 0)
        parcel.writeString(bbSeasonId)
        // The size comes first so createFromParcel knows how many scope entries to read; an empty
        // list writes only 0.
        parcel.writeInt(bbScope.size)
        bbScope.forEach { scope ->
            scope.writeToParcel(parcel, 0)
        }
    }
}
