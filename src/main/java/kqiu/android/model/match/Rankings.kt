/*
 * Pairs a group's name with its list of Rank rows for passing through a Parcel. Because the list
 * may be null, writeToParcel writes a 1/0 presence marker before the count and rows.
 * createFromParcel uses that marker to either rebuild the list or return null. An empty list
 * therefore stays distinct from a missing one.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Rankings(val groupName: String = "",
                    val integral: List<Rank>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)

        if (integral != null) {
            parcel.writeInt(1)

            with(integral) {
                parcel.writeInt(size)
                integral.forEach {
                    // Each Rank writes itself inline into this parcel, so the reader must consume
                    // exactly size Rank records right after the count.
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rankings> {
            override fun createFromParcel(parcel: Parcel): Rankings {
                val groupName = parcel.readString()!!

                // A non-zero marker means the list was written
                val integral = if (parcel.readInt() != 0) {
                    // For example, marker 1 and count 3 read three Rank records, while marker 1
                    // and count 0 give an empty list, not null.
                    val rankSize = parcel.readInt()
                    val tempInteral = ArrayList<Rank>(rankSize).apply {
                        var i = rankSize
                        // Counts down from rankSize, calling Rank.CREATOR once per row in the
                        // order the rows were written.
                        while (i != 0) {
                            add(Rank.CREATOR.createFromParcel(parcel))
                            i -= 1
                        }

                    }

                    tempInteral
                } else {
                    null
                }

                return Rankings(groupName, integral)
            }

            override fun newArray(size: Int): Array<Rankings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
