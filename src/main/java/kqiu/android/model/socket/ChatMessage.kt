/*
 * Holds one chat message in a room, with an optional gift attached, and makes it Parcelable so
 * Android can pass it between components.
 */
package kqiu.android.model.socket

import android.os.Parcel
import android.os.Parcelable

data class ChatMessage(
    val roomId: String = "",
    val time: String = "",
    val content: String = "",
    var nickName: String = "",
    var memberId: String = "",
    val avatar: String = "",
    var giftMessage: GiftMessage? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(p: Parcel, f: Int) {
        // The write order must match the read order in createFromParcel, because a Parcel is read
        // back strictly in sequence.
        p.writeString(roomId); p.writeString(time); p.writeString(content); p.writeString(nickName); p.writeString(memberId); p.writeString(avatar)
        // 1/0 flag marks whether a gift message follows
        giftMessage?.let { p.writeInt(1); it.writeToParcel(p, 0) } ?: p.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        /**
         * Reads the six strings in the order they were written; a null string in the parcel would
         * make the !! throw.
         */
        override fun createFromParcel(p: Parcel) = ChatMessage(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
            if (p.readInt() != 0) GiftMessage.CREATOR.createFromParcel(p) else null)
        override fun newArray(s: Int) = arrayOfNulls<ChatMessage>(s)
    }
}
