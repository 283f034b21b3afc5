/*
 * Holds a live host's name, id, avatar and introduction, and writes them to a Parcel as four
 * strings in that fixed order.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class LiveHost(
    var name: String?,
    var id: String?,
    var avatar: String = "",
    var introduction: String?): Parcelable {

    companion object CREATOR : Parcelable.Creator<LiveHost> {
        /**
         * Only avatar is non-null, so its read is the only one asserted with !!; the other three
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel): LiveHost {
            return LiveHost(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LiveHost?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(introduction)
    }
}
