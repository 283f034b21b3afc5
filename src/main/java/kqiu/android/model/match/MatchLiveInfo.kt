/*
 * Holds one live stream entry for a match and passes it between Android components through a
 * Parcel. The helper methods pick a room id, a stream link and a short host label from the
 * nullable fields. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, including the flag and count written before the host list. Any change to one side
 * must be mirrored in the other, or every later field is read from the wrong position.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class MatchLiveInfo(
        val gameId: String?,
        val liveStatus: String?,
        val liveGeneralLink: String?,
        var liveId: String?,
        var realLiveId: String?,
        var roomLabel: String = "",
        val liveMessage: String?,
        val liveTitle: String?,
        val liveSuperLink: String?,
        val liveImage: String?,
        val liveHighLink: String?,
        val broadcastersList: List<LiveHost>?,
        val skuId: String = "",
        val price: Int = 0,
        val isNeedBuy: String = "",
        val isBought: String = "",
        @Transient var checked: Boolean = false
) : Parcelable {

    /**
     * Returns realLiveId unless it is null or empty; in that case liveId is returned as it is, so
     * the result may still be null.
     */
    fun realLiveId() = if (realLiveId.isNullOrEmpty()) liveId else realLiveId

    fun hosts(): String {
        val builder = StringBuilder()
        // Joins at most the first two hosts, separated by 、. For example, hosts A, B and C give
        // "A、B". A null or empty list gives an empty string.
        broadcastersList?.take(2)?.forEachIndexed { index, host ->
            builder.append("${if (index == 0) "" else "、"}${host.name}")
        }
        return builder.toString()
    }

    /**
     * Prefers the super link, then the high link, then the general link. Only null moves on to the
     * next link, so an empty string is returned as it is.
     */
    fun liveUrl() = liveSuperLink ?: liveHighLink ?: liveGeneralLink


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gameId)
            writeString(liveStatus)
            writeString(liveGeneralLink)
            writeString(liveId)
            writeString(realLiveId)
            writeString(roomLabel)
            writeString(liveMessage)
            writeString(liveTitle)
            writeString(liveSuperLink)
            writeString(liveImage)
            writeString(liveHighLink)
            // Writes 1 and then the size before the hosts, or a single 0 for a null list, so the
            // reader can tell a null list from an empty one.
            broadcastersList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {host -> host.writeToParcel(parcel,0) }
            }?: writeInt(0)
            writeString(skuId)
            writeInt(price)
            writeString(isNeedBuy)
            writeString(isBought)
            // Written explicitly, so checked survives parceling even though @Transient only
            // affects JVM serialization.
            writeInt(if (checked) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchLiveInfo> {

            override fun createFromParcel(parcel: Parcel): MatchLiveInfo {

                val gameId = parcel.readString()
                val liveStatus = parcel.readString()
                val liveGeneralLink = parcel.readString()
                val liveId = parcel.readString()
                val realLiveId = parcel.readString()
                // A null read for a defaulted field becomes an empty string, keeping the non-null
                // types of roomLabel, skuId, isNeedBuy and isBought.
                val roomLabel = parcel.readString() ?: ""
                val liveMessage = parcel.readString()
                val liveTitle = parcel.readString()
                val liveSuperLink = parcel.readString()
                val liveImage = parcel.readString()
                val liveHighLink = parcel.readString()
                val hostLiveList =
                        if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        // Reads exactly count hosts, and each host reads its own fields from the
                        // same parcel. LiveHost.CREATOR must therefore consume exactly what
                        // host.writeToParcel wrote.
                        ArrayList<LiveHost>(count).apply {
                            var i = count
                            while (i != 0) {
                                add(LiveHost.CREATOR.createFromParcel(parcel))
                                i--
                            }
                        }
                    } else {
                        null
                    }
                val skuId = parcel.readString() ?: ""
                val price = parcel.readInt()
                val isNeedBuy = parcel.readString() ?: ""
                val isBought = parcel.readString() ?: ""
                val checked = parcel.readInt() != 0

                return MatchLiveInfo(gameId, liveStatus, liveGeneralLink, liveId, realLiveId, roomLabel,
                        liveMessage, liveTitle, liveSuperLink, liveImage, liveHighLink, hostLiveList,skuId, price, isNeedBuy, isBought,checked)
            }

            override fun newArray(size: Int): Array<MatchLiveInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
