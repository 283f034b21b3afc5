/*
 * Holds one team's row in a group standings table. Moshi reads it from JSON, and the @Json
 * annotations map the server's keys onto the renamed properties. It also moves between Android
 * components as a Parcelable. writeToParcel flattens the properties in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Rankings nests Rank rows by
 * calling both halves on its own parcel.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Wins, defeats and draws are Int counts, while goal, net, loss, ranking and score are kept as
 * String values.
 */
data class Rank(val groupName: String = "",
                val ranking: String = "",
                val trend: String = "",
                val teamId: String = "",
                val teamLogo: String = "",
                val teamNameZh: String = "",
                val teamNameEn: String = "",
                @Json(name = "goalTotal") val goal: String = "",
                @Json(name = "totalNet") val net: String = "",
                @Json(name = "lossTotal") val loss: String = "",
                @Json(name = "totalVictory") val victory: Int = 0,
                @Json(name = "totalLoss") val defeated: Int = 0,
                @Json(name = "totalDogfall") val draw: Int = 0,
                @Json(name = "totalIntegral") val score: String = "") : Parcelable {

    /**
     * The layout is ten strings, then three ints, then score. A Parcel carries no field names, so
     * reordering either side alone would shift and misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(ranking)
        parcel.writeString(trend)
        parcel.writeString(teamId)
        parcel.writeString(teamLogo)
        parcel.writeString(teamNameZh)
        parcel.writeString(teamNameEn)
        parcel.writeString(goal)
        parcel.writeString(net)
        parcel.writeString(loss)
        parcel.writeInt(victory)
        parcel.writeInt(defeated)
        parcel.writeInt(draw)
        parcel.writeString(score)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rank> {
            // Each !! throws NullPointerException if a null string was read; writeToParcel only
            // writes non-null properties.
            override fun createFromParcel(parcel: Parcel): Rank {
                return Rank(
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
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!)
            }

            // Used for Parcelable arrays; every slot starts as null.
            override fun newArray(size: Int): Array<Rank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
