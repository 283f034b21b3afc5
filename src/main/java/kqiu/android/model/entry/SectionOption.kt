/*
 * Holds one section entry that can be passed between Android components as a Parcelable. The
 * creator must read the six fields in the same order that writeToParcel writes them. The selected
 * flag travels through the parcel like any other field.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class SectionOption(
    val sectionName: String = "",
    val sectionSort: Int = 0,
    val sectionCode: String = "",
    val sectionId: String = "",
    val sectionURL: String = "",
    @Transient var selected: Boolean = false
) : Parcelable {

    /**
     * Joins the two strings with no separator, so a sectionURL of "a/" and a sectionId of "5" give
     * "a/5".
     */
    fun serviceUrl(): String = "$sectionURL$sectionId"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionName)
        parcel.writeInt(sectionSort)
        parcel.writeString(sectionCode)
        parcel.writeString(sectionId)
        parcel.writeString(sectionURL)
        // @Transient marks only the JVM backing field as transient, so the parcel still carries
        // this flag as 1 or 0.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionOption> {
        /**
         * The !! reads hold because writeToParcel only writes non-null String properties. A parcel
         * built some other way that holds a null string here would throw.
         */
        override fun createFromParcel(parcel: Parcel): SectionOption =
            SectionOption(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SectionOption?> =
            arrayOfNulls(size)
    }
}
