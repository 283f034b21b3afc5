/*
 * Carries one order, with its amount, creation time and bought SKUs, across Android Parcels. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package kqiu.android.model.mall

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: String = "",
    val orderId: String = "",
    val orderAmount: Int = 0,
    val createAt: String = "",
    val orderContent: List<GoodsSku> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<GoodsSku>().apply {
            // The list is prefixed by its element count: two SKUs are written as 2 followed by
            // each SKU's own fields, and are read back by calling createFromParcel twice.
            val length = parcel.readInt()
            repeat(length) {
                add(GoodsSku.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeInt(orderAmount)
        parcel.writeString(createAt)
        parcel.writeInt(orderContent.size)
        orderContent.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
