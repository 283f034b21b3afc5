/*
 * Holds one match's data, with two JSON keys renamed for Moshi, and carries it between Android
 * components as a Parcelable. Flag fields hold string codes, which the helper methods compare
 * against "1" or map to a match phase. writeToParcel and the nested Creator must agree field by
 * field: each scalar is written and read in constructor order, and each list goes out as its size
 * followed by its elements.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Each property has a default, so any key missing from the JSON falls back to an empty string, an
 * empty list or "0" for the flags. The last three properties that take a default value are
 * nullable strings.
 */
data class Match(
    val programSetId: String = "",
    val isNeedBuy: String = "",
    val liveList: List<MatchLiveInfo> = emptyList(),
    var liveType: String? = "",
    var liveTitle: String? = "",
    var liveId: String? = "",
    @Json(name = "competitionId") var leagueId: String = "",
    @Json(name = "competitionNameZh") var leagueNameZh: String = "",
    var gameId: String = "",
    var dataGameId: String = "",
    var matchDate: String = "",
    var gameStatus: String = "",
    var isHasCollections: String = "0",
    var isHasLive: String = "0",
    var isHasBet: String = "0",
    var homeTeamName: String = "",
    var homeScoreShow: String = "",
    var homeTeamLogo: String = "",
    var awayTeamName: String = "",
    var awayScoreShow: String = "",
    var awayTeamLogo: String = "",
    var broadcastersList: List<LiveHost> = emptyList(),
    var betGameNumber: String = "",
    var betSize: String = "",
    val kqCollection: List<MatchCollection> = emptyList(),
    var min: String = "",
    var liveStatus: String = ""
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact string "1" counts as true, so "true", " 1" or an empty value all give false.
     */
    fun hasCollection(): Boolean {
        return "1" == isHasCollections
    }

    fun hasLive(): Boolean {
        return "1" == isHasLive
    }

    // Maps the server's game status code to a match phase; unknown codes count as live.
    fun status(): MatchStatus {
        return when (gameStatus) {
            "0", "1", "7" -> MatchStatus.BEFORE
            "6" -> MatchStatus.ENDING
            else -> MatchStatus.LIVING
        }
    }

    /**
     * The write order here is the read order in Creator.createFromParcel, so adding, removing or
     * moving a property means changing both in the same way, or every later field is read from the
     * wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programSetId)
        parcel.writeString(isNeedBuy)
        // The count goes first so the reader knows how many elements follow, for example 2 and
        // then two MatchLiveInfo records.
        parcel.writeInt(liveList.size)
        liveList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(liveType)
        parcel.writeString(liveTitle)
        parcel.writeString(liveId)
        parcel.writeString(leagueId)
        parcel.writeString(leagueNameZh)
        parcel.writeString(gameId)
        parcel.writeString(dataGameId)
        parcel.writeString(matchDate)
        parcel.writeString(gameStatus)
        parcel.writeString(isHasCollections)
        parcel.writeString(isHasLive)
        parcel.writeString(isHasBet)
        parcel.writeString(homeTeamName)
        parcel.writeString(homeScoreShow)
        parcel.writeString(homeTeamLogo)
        parcel.writeString(awayTeamName)
        parcel.writeString(awayScoreShow)
        parcel.writeString(awayTeamLogo)
        parcel.writeInt(broadcastersList.size)
        broadcastersList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(betGameNumber)
        parcel.writeString(betSize)
        parcel.writeInt(kqCollection.size)
        kqCollection.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(min)
        parcel.writeString(liveStatus)
    }

    class Creator : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            // Arguments are positional and match the constructor order. The !! makes a null string
            // throw here, while liveType, liveTitle and liveId skip it because those properties
            // accept null.
            return Match(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<MatchLiveInfo>().apply {
                    // Reads the count written by writeToParcel and then exactly that many records,
                    // so an empty list reads 0 and adds nothing.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MatchLiveInfo.CREATOR.createFromParcel(parcel) as MatchLiveInfo)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<LiveHost>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(LiveHost.CREATOR.createFromParcel(parcel) as LiveHost)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<MatchCollection>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(MatchCollection.CREATOR.createFromParcel(parcel) as MatchCollection)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in.
         */
        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Match> = Creator()
    }
}
