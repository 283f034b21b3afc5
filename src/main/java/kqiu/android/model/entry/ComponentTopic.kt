/*
 * Describes a live broadcast entry with its hosts, times, links, purchase flag and price, and
 * flattens it to and from an Android Parcel. writeToParcel and the Parcel constructor share one
 * field order: a presence flag and size for the host list, twelve strings, a presence flag then
 * the price, and last wantPlay as 0 or 1. CREATOR rebuilds instances through that constructor.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable
import kqiu.android.model.match.LiveHost

data class ComponentTopic(val broadcastersList: List<LiveHost>?,
                          val creatTime: String?,
                          val startTime: String?,
                          val liveImage: String?,
                          val liveTitle: String?,
                          val liveMessage: String?,
                          val liveId: String?,
                          var liveHighLink: String?,
                          var liveSuperLink: String?,
                          var liveGeneralLink: String?,
                          val liveStatus: String?,
                          var isNeedBuy: String?,
                          val skuId: String?,
                          val price: Int?,
                          @Transient var wantPlay: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.run {
                // A nonzero flag means a host list follows; if the writer put 1, then 2, then two
                // LiveHost records, two hosts are read back.
                if (readInt() != 0) {
                    val size = readInt()
                    val broadcastersList = ArrayList<LiveHost>(size)
                    // Counting down from size to 1 only makes the loop run size times, and hosts
                    // are still added in the order they were written.
                    for (i in size downTo 1) {
                        broadcastersList.add(LiveHost.CREATOR.createFromParcel(parcel))
                    }
                    broadcastersList
                } else {
                    null
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0) {
    }

    /**
     * True only when isNeedBuy is exactly "1"; null or any other value gives false.
     */
    fun isNeedBuyEnabled() = "1" == isNeedBuy

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (broadcastersList != null) {
            parcel.writeInt(1)
            parcel.writeInt(broadcastersList.size)
            // Each host writes itself inline with flags 0, so LiveHost.CREATOR can read them back
            // in sequence.
            broadcastersList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(creatTime)
        parcel.writeString(startTime)
        parcel.writeString(liveImage)
        parcel.writeString(liveTitle)
        parcel.writeString(liveMessage)
        parcel.writeString(liveId)
        parcel.writeString(liveHighLink)
        parcel.writeString(liveSuperLink)
        parcel.writeString(liveGeneralLink)
        parcel.writeString(liveStatus)
        parcel.writeString(isNeedBuy)
        parcel.writeString(skuId)
        // The flag before the price lets the reader tell a null price apart from any real int
        // value.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)
        }
        // wantPlay is written even though it is marked transient, and it is read back as the last
        // int.
        parcel.writeInt(if (wantPlay) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentTopic> {
        override fun createFromParcel(parcel: Parcel): ComponentTopic {
            return ComponentTopic(parcel)
        }

        override fun newArray(size: Int): Array<ComponentTopic?> {
            return arrayOfNulls(size)
        }
    }
}
