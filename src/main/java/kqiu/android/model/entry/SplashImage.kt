/*
 * Holds splash image metadata that can be passed between Android components as a Parcelable. Every
 * field is nullable. Nullable strings go straight into the parcel. Each nullable Long timestamp is
 * written as an int presence flag, followed by the value only when it is present. createFromParcel
 * must mirror that exact order so that later reads stay aligned.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class SplashImage(
    val image: String?,
    val id: String?,
    val url: String?,
    val status: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val gameId: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(status)
        // For example, createdAt = 1000 writes 1 and then 1000, while null writes a lone 0. This
        // lets the reader tell a missing value apart from any real long.
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else {
            parcel.writeInt(0)
        }
        if (updatedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(gameId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashImage> {
        /**
         * Reads each flag first and calls readLong only when the flag is nonzero. Skipping that
         * step would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): SplashImage {
            return SplashImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SplashImage?> {
            return arrayOfNulls(size)
        }
    }
}
