/*
 * Wraps a list of MatchResult values so it can pass through an Android Parcel. writeToParcel
 * writes the count and then each result in order, and CREATOR reads the count back and rebuilds
 * that many results in the same order.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

class MatchBeforeHistory(
    val history: List<MatchResult>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because createFromParcel reads it to know how many results
        // follow; an empty list writes just 0.
        parcel.writeInt(history.size)
        history.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBeforeHistory> =
                object : Parcelable.Creator<MatchBeforeHistory> {
                    override fun createFromParcel(parcel: Parcel): MatchBeforeHistory {
                        val size = parcel.readInt()
                        return MatchBeforeHistory(
                            MutableList(size) {
                                MatchResult.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<MatchBeforeHistory?> =
                        arrayOfNulls(size)
                }
    }
}
