/*
 * Groups football league options under groupName and converts them one by one through
 * FbLeagueOption.map into GroupedLeagueOptions. It is parcelled as the name, then the count, then
 * the elements.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class GroupedFbLeagueOptions(
    val groupName: String,
    val collect: List<FbLeagueOption>
) : Parcelable {

    fun map(): GroupedLeagueOptions = GroupedLeagueOptions(groupName, collect.map { it.map() })

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        dest.writeInt(collect.size)
        // Passes flags 0 to each element rather than the caller's flags.
        collect.forEach { it.writeToParcel(dest, 0) }
    }

    companion object CREATOR : Parcelable.Creator<GroupedFbLeagueOptions> {
        override fun createFromParcel(parcel: Parcel): GroupedFbLeagueOptions {
            val groupName = parcel.readString()
            val count = parcel.readInt()
            // Sizes the list from the parcelled count and then reads exactly that many entries; a
            // count of zero gives an empty list.
            val collect = ArrayList<FbLeagueOption>(count)
            repeat(count) {
                collect.add(FbLeagueOption.CREATOR.createFromParcel(parcel))
            }
            return GroupedFbLeagueOptions(groupName!!, collect)
        }

        override fun newArray(size: Int): Array<GroupedFbLeagueOptions?> =
            arrayOfNulls(size)
    }
}
