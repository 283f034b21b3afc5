/*
 * Sends a season choice and an optional list of wheel options through a Parcel. writeToParcel and
 * Creator must agree on field order and on how the list is encoded.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * 集锦场次选择条件
 */
data class ComponentCollectionOptions(
        val competitionId: String = "",
        val seasonId: String?,
        val seasonName: String?,
        val classification: List<ComponentCollectionOption>?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(competitionId)
		parcel.writeString(seasonId)
		parcel.writeString(seasonName)
		// A leading 1 or 0 tells a null list apart from an empty one. After a 1, the size follows,
		// and each option writes its own two strings inline.
		if (classification != null) {
			parcel.writeInt(1)
			parcel.writeInt(classification.size)
			classification!!.forEach {
				it.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}

	class Creator : Parcelable.Creator<ComponentCollectionOptions> {
		override fun createFromParcel(source: Parcel): ComponentCollectionOptions {
			// A null string falls back to empty here because competitionId is non-nullable.
			val competitionId = source.readString() ?: ""
			val seasonId = source.readString()
			val seasonName = source.readString()
			var classification: ArrayList<ComponentCollectionOption>? = null
			if (source.readInt() != 0) {
				var len = source.readInt()
				classification = ArrayList(len)
				// Reads exactly len options; for example, a written size of 2 consumes four
				// strings.
				while (len != 0) {
					classification!!.add(ComponentCollectionOption.CREATOR.createFromParcel(source))
					len--
				}
			}
			return ComponentCollectionOptions(competitionId, seasonId, seasonName, classification)
		}

		override fun newArray(size: Int): Array<ComponentCollectionOptions?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ComponentCollectionOptions> = Creator()
	}
}
