/*
 * Describes one recommended bet with its expert, partner, price, status and optional statistics,
 * and turns it into an Android Parcel and back. writeToParcel writes every field in declaration
 * order. The nested Creator reads them in that same order to rebuild the object, and CREATOR
 * exposes that Creator to the runtime.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class RecoBet(
    val expertId: String?,
    val expertName: String?,
    val partnerName: String?,
    val description: String?,
    val expertImage: String?,
    val title: String?,
    val price: Int = 0,
    val detailId: String?,
    val isFeatured: Int = 0,
    val playStatus: Int = 3,
    val colName: String = "",
    val purchaseStatus: String?,
    val partnerId: String?,
    val skuId: String?,
    val fieldHit: Double?,
    val fieldStreak: Double?,
    val fieldProfitability: Double?,
    val multipleProfitability: Double?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here is the wire format, so adding, removing or reordering a write needs the
     * matching change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expertId)
        dest.writeString(expertName)
        dest.writeString(partnerName)
        dest.writeString(description)
        dest.writeString(expertImage)
        dest.writeString(title)
        dest.writeInt(price)
        dest.writeString(detailId)
        dest.writeInt(isFeatured)
        dest.writeInt(playStatus)
        // colName is non-null, so a string is always written here, and the reader relies on this
        // with !!.
        dest.writeString(colName)
        dest.writeString(purchaseStatus)
        dest.writeString(partnerId)
        dest.writeString(skuId)
        // Each nullable Double gets a flag first: fieldHit = 0.75 writes 1 then 0.75, while null
        // writes only 0, so no placeholder value is stored.
        if (fieldHit != null) {
            dest.writeInt(1)
            dest.writeDouble(fieldHit)
        } else {
            dest.writeInt(0)
        }
        if (fieldStreak != null) {
            dest.writeInt(1)
            dest.writeDouble(fieldStreak)
        } else {
            dest.writeInt(0)
        }
        if (fieldProfitability != null) {
            dest.writeInt(1)
            dest.writeDouble(fieldProfitability)
        } else {
            dest.writeInt(0)
        }
        if (multipleProfitability != null) {
            dest.writeInt(1)
            dest.writeDouble(multipleProfitability)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RecoBet> {
        override fun createFromParcel(source: Parcel): RecoBet {
            // Named arguments are evaluated in the order they are written, so this list must
            // follow the write order, not the constructor's order.
            return RecoBet(
                expertId = source.readString(),
                expertName = source.readString(),
                partnerName = source.readString(),
                description = source.readString(),
                expertImage = source.readString(),
                title = source.readString(),
                price = source.readInt(),
                detailId = source.readString(),
                isFeatured = source.readInt(),
                playStatus = source.readInt(),
                colName = source.readString()!!,
                purchaseStatus = source.readString(),
                partnerId = source.readString(),
                skuId = source.readString(),
                fieldHit = if (source.readInt() != 0) source.readDouble() else null,
                fieldStreak = if (source.readInt() != 0) source.readDouble() else null,
                fieldProfitability = if (source.readInt() != 0) source.readDouble() else null,
                multipleProfitability = if (source.readInt() != 0) source.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<RecoBet?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoBet> = Creator()
    }
}
