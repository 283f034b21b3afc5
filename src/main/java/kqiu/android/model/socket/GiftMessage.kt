/*
 * Holds one gift event in a room: who sent it, to which anchor, the gift's name and image, and how
 * many. It is Parcelable so it can be passed between Android components. The parcel constructor
 * and writeToParcel must keep the same order: ten strings, with the single int at the third slot.
 */
package kqiu.android.model.socket

import android.os.Parcel
import android.os.Parcelable
import kqiu.android.common.LoginGate

/**
 * The string fields default to empty but stay nullable, because readString can return null. The
 * count field is mutable and defaults to 1.
 */
data class GiftMessage(val eventName: String? = "",
                       val roomId: String? = "",
                       var count: Int = 1,
                       val anchorId: String? = "",
                       val anchorName: String? = "",
                       val anchorAvatar: String? = "",
                       val userId: String? = "",
                       val userName: String? = "",
                       val userAvatar: String? = "",
                       val gifShowName: String? = "",//礼物名称
                       val rewardBeanImageUrl: String? = "") : Parcelable {

    fun isMyself(): Boolean {
        // If nobody is logged in, the right side is null, so this is true only when userId is also
        // null.
        return userId == LoginGate.UserManager.getInstance().getCurrentUser()?.id
    }

    /**
     * Reads back each field in exactly the order writeToParcel wrote it; a mismatch would shift
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeString(roomId)
        parcel.writeInt(count)
        parcel.writeString(anchorId)
        parcel.writeString(anchorName)
        parcel.writeString(anchorAvatar)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeString(gifShowName)
        parcel.writeString(rewardBeanImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, hence this
     * companion's name.
     */
    companion object CREATOR : Parcelable.Creator<GiftMessage> {
        override fun createFromParcel(parcel: Parcel): GiftMessage {
            return GiftMessage(parcel)
        }

        override fun newArray(size: Int): Array<GiftMessage?> {
            return arrayOfNulls(size)
        }
    }
}
