/*
 * Holds update-check data that can be passed as a Parcelable. It also exposes helpers that turn
 * the int flags and the download URL into yes/no answers. The five fields are parcelled in
 * declaration order and read back in that same order.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class Version(
    val isForce: Int = 0,
    val isUpdate: Int = 0,
    val url: String?,
    val versionMessage: String?,
    val versionName: String?
) : Parcelable {

    /**
     * Only the exact value 1 counts as forced, so 0, 2 or -1 all return false.
     */
    fun isForced(): Boolean = isForce == 1

    fun outdated(): Boolean = isUpdate == 1

    /**
     * Requires a non-empty url ending in ".apk" in any letter case. For example, "x.APK" passes,
     * while "x.apk?v=2" and null fail.
     */
    fun urlValidated(): Boolean = !url.isNullOrEmpty() && url.endsWith(".apk", true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isForce)
        parcel.writeInt(isUpdate)
        parcel.writeString(url)
        parcel.writeString(versionMessage)
        parcel.writeString(versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Version> {
        /**
         * The reads mirror writeToParcel: two ints, then three strings that may be null.
         */
        override fun createFromParcel(parcel: Parcel): Version =
            Version(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Version?> =
            arrayOfNulls(size)
    }
}
