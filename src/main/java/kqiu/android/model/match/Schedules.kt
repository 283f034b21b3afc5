/*
 * Describes a competition's match schedule: a round flag, an optional list of Match entries and
 * four round numbers. The parcel layout is canMatchDay, then a 1/0 marker, then (only if the
 * marker is 1) a count and the Match records, and finally nextRound, previousRound, currentRound
 * and totalRound. createFromParcel mirrors that exact sequence, so any new field must be added at
 * the same position on both sides.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class Schedules(val canMatchDay: Int = 0,
                     @Json(name = "match") val schedules: List<Match>?,
                     @Json(name = "next") val nextRound: Int = 0,
                     @Json(name = "last") val previousRound: Int = 0,
                     @Json(name = "roundName") val currentRound: Int = 0,
                     @Json(name = "maxMatchDay") val totalRound: Int = 0) : Parcelable {
    /**
     * Returns true only when canMatchDay equals exactly 1; 0 or any other value gives false.
     */
    fun hasRound(): Boolean {
        return canMatchDay == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(canMatchDay)
        // A null list writes only the 0 marker with no count, which lets the reader return null
        // instead of an empty list.
        if (schedules != null) {
            parcel.writeInt(1)

            with(schedules) {
                parcel.writeInt(size)
                schedules.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }

        // The round numbers follow the list, so the reader must consume every Match before reading
        // them.
        parcel.writeInt(nextRound)
        parcel.writeInt(previousRound)
        parcel.writeInt(currentRound)
        parcel.writeInt(totalRound)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedules> {
            override fun createFromParcel(parcel: Parcel): Schedules {
                val canMatchDay = parcel.readInt()

                // A non-zero marker means the list was written
                val schedules = if (parcel.readInt() != 0) {
                    val scheduleSize = parcel.readInt()
                    val tempSchedule = ArrayList<Match>(scheduleSize).apply {
                        var i = scheduleSize
                        while (i != 0) {
                            add(Match.CREATOR.createFromParcel(parcel))
                            i -= 1
                        }

                    }

                    tempSchedule
                } else {
                    null
                }

                // These reads follow the write order: next, previous, current, total.
                val nextRound = parcel.readInt()
                val previousRound = parcel.readInt()
                val currentRound = parcel.readInt()
                val totalRound = parcel.readInt()

                return Schedules(canMatchDay, schedules, nextRound, previousRound, currentRound, totalRound)
            }

            override fun newArray(size: Int): Array<Schedules?> {
                return arrayOfNulls(size)
            }
        }
    }
}
