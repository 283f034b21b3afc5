/*
 * Pairs an optional schedule with an optional ranking list and flattens both into a Parcel. Each
 * nullable part is preceded by an int flag, 1 for present and 0 for null. The ranking list also
 * writes its size, so createFromParcel must read back in exactly the order writeToParcel writes.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class LeagueBundle(val match: Schedules?, val ranking: List<Rankings>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LeagueBundle> {
        override fun createFromParcel(parcel: Parcel): LeagueBundle {
            return LeagueBundle(
                if (parcel.readInt() != 0) { Schedules.CREATOR.createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { Rankings.CREATOR.createFromParcel(parcel) } else null)
        }

        override fun newArray(size: Int): Array<LeagueBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        match?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Two rankings write 1, 2, then each ranking's fields; a null list writes only 0.
        ranking?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { rank -> rank.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
