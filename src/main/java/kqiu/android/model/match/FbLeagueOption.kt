/*
 * Carries one football league choice as raw strings and turns it into the shared LeagueOption
 * through map. When parcelled, its four fields are written and read in declaration order.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

data class FbLeagueOption(
    val competitionNameZh: String = "",
    val competitionId: String = "",
    val isHasLive: String = "",
    val isHasCollections: String = ""
) : Parcelable {

    /**
     * Only the exact string "1" makes hasLive or hasCache true; "0", an empty string or any other
     * text gives false.
     */
    fun map(): LeagueOption = LeagueOption(
        name = competitionNameZh,
        id = competitionId,
        hasLive = "1" == isHasLive,
        hasCache = "1" == isHasCollections
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(competitionNameZh)
        dest.writeString(competitionId)
        dest.writeString(isHasLive)
        dest.writeString(isHasCollections)
    }

    companion object CREATOR : Parcelable.Creator<FbLeagueOption> {
        /**
         * Reads the fields back in the same order writeToParcel wrote them; a null string fails on
         * !!.
         */
        override fun createFromParcel(parcel: Parcel): FbLeagueOption =
            FbLeagueOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<FbLeagueOption?> =
            arrayOfNulls(size)
    }
}
