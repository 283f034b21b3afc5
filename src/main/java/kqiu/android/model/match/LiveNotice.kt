/*
 * Holds a live notice's url and content, both nullable with empty-string defaults, and parcels
 * them as two strings.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class LiveNotice(
    val url: String? = "",
    val content: String? = ""): Parcelable {

    companion object CREATOR : Parcelable.Creator<LiveNotice> {
        /**
         * Reads url then content, the same order writeToParcel writes; a null that was written
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): LiveNotice {
            return LiveNotice(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveNotice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(content)
    }
}
