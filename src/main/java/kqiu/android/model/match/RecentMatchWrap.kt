/*
 * Carries two MatchResult lists, away and home, through a Parcel. Both lists are non-null, so
 * there is no presence marker. Each list is written as a count followed by its records, away first
 * and then home. createFromParcel reads them back in that order, and the counts tell it where the
 * away records end and the home records begin.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class RecentMatchWrap(val away: List<MatchResult>,
                      val home: List<MatchResult>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(away) {
            // Without this count the reader could not tell how many records belong to away before
            // home's count starts.
            parcel.writeInt(size)
            away.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        with(home) {
            parcel.writeInt(size)
            home.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentMatchWrap> {
            override fun createFromParcel(parcel: Parcel): RecentMatchWrap {
                val awaySize = parcel.readInt()
                // Presizes the list to awaySize, then adds one MatchResult per remaining count,
                // preserving the written order.
                val away = ArrayList<MatchResult>(awaySize).apply {
                    var i = awaySize
                    while (i != 0) {
                        add(MatchResult.CREATOR.createFromParcel(parcel))
                        i -= 1
                    }
                }

                // Read only after every away record has been consumed; otherwise this int would
                // land inside a MatchResult.
                val homeSize = parcel.readInt()
                val home = ArrayList<MatchResult>(homeSize).apply {
                    var i = homeSize
                    while (i != 0) {
                        add(MatchResult.CREATOR.createFromParcel(parcel))
                        i -= 1
                    }
                }

                return RecentMatchWrap(away, home)
            }

            override fun newArray(size: Int): Array<RecentMatchWrap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
