/*
 * Describes a basketball league option read from JSON, where the league id arrives under the key
 * "id", and passes it between components as a Parcel. The three strings are read back in the order
 * they were written, followed by the scope count and each scope's fields. map converts it to the
 * shared LeagueOption form.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BbLeagueOption(
    @Json(name = "id")
    val leagueId: String = "",
    val shortNameZh: String = "",
    val hasRecommend: String = "",
    val scope: List<BbLeagueScope> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<BbLeagueScope>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(BbLeagueScope.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        parcel.writeString(shortNameZh)
        parcel.writeString(hasRecommend)
        parcel.writeInt(scope.size)
        scope.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun map(): LeagueOption = LeagueOption(
        shortName = shortNameZh,
        leagueId = leagueId,
        hasRecommend = "1" == hasRecommend,
        scope = scope
    )

    companion object CREATOR : Parcelable.Creator<BbLeagueOption> {
        override fun createFromParcel(parcel: Parcel): BbLeagueOption {
            return BbLeagueOption(parcel)
        }

        override fun newArray(size: Int): Array<BbLeagueOption?> {
            return arrayOfNulls(size)
        }
    }
}
