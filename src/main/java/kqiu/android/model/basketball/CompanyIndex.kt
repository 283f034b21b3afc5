/*
 * Holds one company's odds entry for a basketball match, with current and starting odds data and
 * change times, as strings that default to empty. It can travel between Android components as a
 * Parcelable.
 */
package kqiu.android.model.basketball

import android.os.Parcel
import android.os.Parcelable

data class CompanyIndex(
        val changeTime: String = "",
        val companyId: String = "",
        val oddsData: String = "",
        val company: String = "",
        val isStart: String = "",
        val oddsType: String = "",
        val matchId: String = "",
        val startChangeTime: String = "",
        val startOddsData: String = "",
        @Transient
        var select:Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(changeTime)
        parcel.writeString(companyId)
        parcel.writeString(oddsData)
        parcel.writeString(company)
        parcel.writeString(isStart)
        parcel.writeString(oddsType)
        parcel.writeString(matchId)
        parcel.writeString(startChangeTime)
        parcel.writeString(startOddsData)
        // select goes into the Parcel as 1 or 0 even though it is marked @Transient, and
        // createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyIndex> {
        override fun createFromParcel(parcel: Parcel): CompanyIndex {
            // Arguments are read in exactly the order writeToParcel wrote them, so reordering
            // either side would put values into the wrong fields. Each !! throws if a string read
            // back is null.
            return CompanyIndex(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CompanyIndex?> {
            return arrayOfNulls(size)
        }
    }

}
