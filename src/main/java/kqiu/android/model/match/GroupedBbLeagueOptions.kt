/*
 * Groups basketball league options under a name, and map converts the whole group to
 * GroupedLeagueOptions. It is parcelled as the name, then the element count, then each element.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class GroupedBbLeagueOptions(
    val name: String,
    val data: List<BbLeagueOption>
) : Parcelable {

    fun map(): GroupedLeagueOptions = GroupedLeagueOptions(name, data.map { it.map() })

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The size goes before the elements so createFromParcel knows how many to read back; for
        // two items it writes 2, then both items.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, 0) }
    }

    companion object CREATOR : Parcelable.Creator<GroupedBbLeagueOptions> {
        override fun createFromParcel(parcel: Parcel): GroupedBbLeagueOptions {
            val name = parcel.readString()
            val count = parcel.readInt()
            val data = ArrayList<BbLeagueOption>(count)
            repeat(count) {
                data.add(BbLeagueOption.CREATOR.createFromParcel(parcel))
            }
            // A null name read from the parcel throws here.
            return GroupedBbLeagueOptions(name!!, data)
        }

        override fun newArray(size: Int): Array<GroupedBbLeagueOptions?> =
            arrayOfNulls(size)
    }
}
