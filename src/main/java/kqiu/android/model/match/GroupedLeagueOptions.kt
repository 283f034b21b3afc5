/*
 * Holds a named group of LeagueOption entries, the shared form that both the football and
 * basketball groups map into. It is parcelled as the name, then the count, then the elements.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class GroupedLeagueOptions(
    val groupName: String,
    val leagueOptions: List<LeagueOption>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        dest.writeInt(leagueOptions.size)
        leagueOptions.forEach { it.writeToParcel(dest, 0) }
    }

    companion object CREATOR : Parcelable.Creator<GroupedLeagueOptions> {
        override fun createFromParcel(parcel: Parcel): GroupedLeagueOptions {
            // Reads in write order: the name, the count, then that many LeagueOption records; any
            // mismatch would misalign every later field.
            val groupName = parcel.readString()
            val count = parcel.readInt()
            val leagueOptions = ArrayList<LeagueOption>(count)
            repeat(count) {
                leagueOptions.add(LeagueOption.CREATOR.createFromParcel(parcel))
            }
            return GroupedLeagueOptions(groupName!!, leagueOptions)
        }

        override fun newArray(size: Int): Array<GroupedLeagueOptions?> =
            arrayOfNulls(size)
    }
}
