/*
 * Holds a match collection's text fields and flattens them into a Parcel and back. writeToParcel
 * writes all ten fields in declaration order, and CREATOR reads them positionally into the
 * constructor, so both sides must keep the same order.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class MatchCollection(
    val collectionId: String = "",
    val collectionImage: String = "",
    val collectionTitle: String = "",
    val collectionMessage: String = "",
    val collectionGeneralLink: String = "",
    val collectionHighLink: String = "",
    val collectionSuperLink: String = "",
    val isRecommend: String = "",
    val sort: String = "",
    val isHidden: String = ""
) : Parcelable {

    /**
     * This order is the contract with createFromParcel; swapping two writes would silently swap
     * those fields on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(collectionId)
            writeString(collectionImage)
            writeString(collectionTitle)
            writeString(collectionMessage)
            writeString(collectionGeneralLink)
            writeString(collectionHighLink)
            writeString(collectionSuperLink)
            writeString(isRecommend)
            writeString(sort)
            writeString(isHidden)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchCollection> {
            // Arguments are positional, so each readString fills the field written at that
            // position; the non-null String properties mean every slot was written with a value.
            override fun createFromParcel(parcel: Parcel) = MatchCollection(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MatchCollection>(size)
        }
    }
}
