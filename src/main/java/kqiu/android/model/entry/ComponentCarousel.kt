/*
 * Flattens a carousel entry, made of twenty-one strings plus an optional list of broadcaster
 * hosts, into an Android Parcel and rebuilds it from one. writeToParcel writes the strings in a
 * fixed order and then the list, and Creator.createFromParcel reads them back in exactly that
 * order, so the two must always be changed together. The CREATOR field exposes a Creator instance
 * under the name the Android Parcelable mechanism looks up.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable
import kqiu.android.model.match.LiveHost

/**
 * Immutable carousel item in which every field except carouseImage is nullable; carouseImage
 * defaults to an empty string when not supplied.
 */
data class ComponentCarousel(
        val carouseType: String?,
        val carouseTitle: String?,
        val carouseMessage: String?,
        val carouseImage: String = "",
        val bannerUrl: String?,
        val gameId: String?,
        val competitionId: String?,
        val liveStatus: String?,
        val liveGeneralLink: String?,
        val awayTeamLogo: String?,
        val homeTeamLogo: String?,
        val homeTeamName: String?,
        val endTime: String?,
        val startTime: String?,
        val awayTeamName: String?,
        val carouseId: String?,
        val liveSuperLink: String?,
        val liveHighLink: String?,
        val awayScoreShow: String?,
        val liveId: String?,
        val homeScoreShow: String?,
        val broadcastersList: List<LiveHost>?
) : Parcelable {
    /**
     * Returns 0 because no special objects such as file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Every string goes through writeString, which also records nulls, so nullable fields survive
     * the round trip; the flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carouseType)
        parcel.writeString(carouseTitle)
        parcel.writeString(carouseMessage)
        parcel.writeString(carouseImage)
        parcel.writeString(bannerUrl)
        parcel.writeString(gameId)
        parcel.writeString(competitionId)
        parcel.writeString(liveStatus)
        parcel.writeString(liveGeneralLink)
        parcel.writeString(awayTeamLogo)
        parcel.writeString(homeTeamLogo)
        parcel.writeString(homeTeamName)
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeString(awayTeamName)
        parcel.writeString(carouseId)
        parcel.writeString(liveSuperLink)
        parcel.writeString(liveHighLink)
        parcel.writeString(awayScoreShow)
        parcel.writeString(liveId)
        parcel.writeString(homeScoreShow)
        // A leading flag tells whether the list is present, then its size and items
        if (broadcastersList != null) {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many host records
            // follow, for example a two-host list writes 1, then 2, then two host records.
            parcel.writeInt(broadcastersList.size)
            broadcastersList.forEach {
                // Nested items are written with flags 0 and must stay in the format that
                // LiveHost.CREATOR reads back.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ComponentCarousel> {
        /**
         * Reads fields in the same order writeToParcel wrote them; reordering either side shifts
         * every later value into the wrong field.
         */
        override fun createFromParcel(`in`: Parcel): ComponentCarousel {
            val carouseType = `in`.readString()
            val carouseTitle = `in`.readString()
            val carouseMessage = `in`.readString()
            val carouseImage = `in`.readString()
            val bannerUrl = `in`.readString()
            val gameId = `in`.readString()
            val competitionId = `in`.readString()
            val liveStatus = `in`.readString()
            val liveGeneralLink = `in`.readString()
            val awayTeamLogo = `in`.readString()
            val homeTeamLogo = `in`.readString()
            val homeTeamName = `in`.readString()
            val endTime = `in`.readString()
            val startTime = `in`.readString()
            val awayTeamName = `in`.readString()
            val carouseId = `in`.readString()
            val liveSuperLink = `in`.readString()
            val liveHighLink = `in`.readString()
            val awayScoreShow = `in`.readString()
            val liveId = `in`.readString()
            val homeScoreShow = `in`.readString()
            // A zero flag means the list was null when written; any other value means a size and
            // that many items follow.
            val broadcastersList = if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                ArrayList<LiveHost>(size).apply {
                    // Counts down from size to zero, so a written size of 0 yields an empty list
                    // rather than null.
                    var index = size
                    while (index != 0) {
                        add(LiveHost.CREATOR.createFromParcel(`in`))
                        index -= 1
                    }
                }
            } else {
                null
            }

            // carouseImage is asserted non-null because the constructor parameter is non-nullable,
            // so a null string read from the parcel throws a NullPointerException here.
            return ComponentCarousel(
                    carouseType,
                    carouseTitle,
                    carouseMessage,
                    carouseImage!!,
                    bannerUrl,
                    gameId,
                    competitionId,
                    liveStatus,
                    liveGeneralLink,
                    awayTeamLogo,
                    homeTeamLogo,
                    homeTeamName,
                    endTime,
                    startTime,
                    awayTeamName,
                    carouseId,
                    liveSuperLink,
                    liveHighLink,
                    awayScoreShow,
                    liveId,
                    homeScoreShow,
                    broadcastersList
            )
        }

        /**
         * Returns an array of the requested length filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<ComponentCarousel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentCarousel> = Creator()
    }
}
