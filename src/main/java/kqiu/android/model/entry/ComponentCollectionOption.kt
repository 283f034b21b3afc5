/*
 * Sends a wheel id and name through an Android Parcel: writeToParcel writes the two strings in
 * order, and Creator reads them back in that same order.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 集锦场次选择条件
 */
data class ComponentCollectionOption(
        val wheelId: String?,
        val wheelName: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(wheelId)
		parcel.writeString(wheelName)
	}

	class Creator : Parcelable.Creator<ComponentCollectionOption> {
		override fun createFromParcel(source: Parcel): ComponentCollectionOption {
			// Arguments are evaluated left to right, so the first string read becomes wheelId and
			// the second becomes wheelName, matching the write order.
			return ComponentCollectionOption(source.readString(), source.readString())
		}

		override fun newArray(size: Int): Array<ComponentCollectionOption?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ComponentCollectionOption> = Creator()
	}
}
