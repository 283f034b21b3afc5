/*
 * Represents one selectable scope of a league, with a checked flag for selection state that
 * survives parceling.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class BbLeagueScope(
    val scope: String = "",
    val scopeName: String = "",
    @Transient
    var checked: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scope)
        parcel.writeString(scopeName)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BbLeagueScope> {
        override fun createFromParcel(parcel: Parcel): BbLeagueScope {
            return BbLeagueScope(parcel)
        }

        override fun newArray(size: Int): Array<BbLeagueScope?> {
            return arrayOfNulls(size)
        }
    }
}
