/*
 * Carries the scores, rankings, team and competition fields of one match result and moves them
 * through a Parcel. Every field is a nullable string, written by writeToParcel and read back by
 * CREATOR purely by position. createFromParcel passes 25 readString calls straight into the
 * constructor, so the order of the constructor parameters must match the order of the writeString
 * calls exactly. Adding, removing or reordering a field means changing the constructor, the read
 * list and the write list together.
 */
package kqiu.android.model.match

import android.os.Parcel
import android.os.Parcelable

class MatchResult(
        val home_ranking: String?,
        val home_team_name: String?,
        val home_team_id: String?,
        val away_ranking: String?,
        val away_team_name: String?,
        val r_text: String?,
        val home_score: String?,
        val away_score_show: String?,
        val away_score: String?,
        val team_id: String?,
        val match_date: String?,
        val match_date_show: String?,
        val game_status: String?,
        val home_ranking_show: String?,
        val min: String?,
        val competition_name: String?,
        val competition_id: String?,
        val home_score_show: String?,
        val period_id: String?,
        val away_team_id: String?,
        val away_ranking_show: String?,
        val game_id: String?,
        val r_color: String?,
        val away_team_logo: String? = "",
        val home_team_logo: String? = "") : Parcelable {


    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchResult> = object : Parcelable.Creator<MatchResult> {
            // Kotlin evaluates arguments left to right, so each readString fills the next
            // parameter in declaration order. The empty-string defaults for the logos never apply
            // here, so a logo written as null comes back as null.
            override fun createFromParcel(parcel: Parcel) = MatchResult(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<MatchResult?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in constructor order, which the positional reads in createFromParcel
     * depend on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(home_ranking)
            writeString(home_team_name)
            writeString(home_team_id)
            writeString(away_ranking)
            writeString(away_team_name)
            writeString(r_text)
            writeString(home_score)
            writeString(away_score_show)
            writeString(away_score)
            writeString(team_id)
            writeString(match_date)
            writeString(match_date_show)
            writeString(game_status)
            writeString(home_ranking_show)
            writeString(min)
            writeString(competition_name)
            writeString(competition_id)
            writeString(home_score_show)
            writeString(period_id)
            writeString(away_team_id)
            writeString(away_ranking_show)
            writeString(game_id)
            writeString(r_color)
            writeString(away_team_logo)
            writeString(home_team_logo)
        }
    }
}
