/*
 * Carries one expert's ranking entry across Android Parcels. writeToParcel writes five nullable
 * strings and then four nullable doubles, each double preceded by an int presence flag. The Parcel
 * constructor reads the same sequence in the same order, so adding or reordering a property needs
 * the matching change on both sides.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class ComponentExpertRank(val expertName:String?,
                               val face: String?,
                               val id: String?,
                               val partnerId: String?,
                               val customizeLabel: String?,
                               val fieldHit: Double?,
                               val fieldStreak: Double?,
                               val fieldProfitability: Double?,
                               val multipleProfitability: Double?) : Parcelable {
    /**
     * Strings come back through readString, null included. Each double is read only when its flag
     * is nonzero, so a null fieldHit is a lone 0, while 12.5 is written as 1 and then 12.5.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
        if (source.readInt() != 0) source.readDouble() else null,
        if (source.readInt() != 0) source.readDouble() else null,
        if (source.readInt() != 0) source.readDouble() else null
                                                                                                                         ) {
    }

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expertName)
        dest.writeString(face)
        dest.writeString(id)
        dest.writeString(partnerId)
        dest.writeString(customizeLabel)
        // The flag is needed because writeDouble cannot encode null; without it the reader could
        // not know whether a double follows.
        if(fieldHit != null){
            dest.writeInt(1)
            dest.writeDouble(fieldHit)
        }else{
            dest.writeInt(0)
        }
        if(fieldStreak != null){
            dest.writeInt(1)
            dest.writeDouble(fieldStreak)
        }else{
            dest.writeInt(0)
        }
        if(fieldProfitability != null){
            dest.writeInt(1)
            dest.writeDouble(fieldProfitability)
        }else{
            dest.writeInt(0)
        }
        if(multipleProfitability != null){
            dest.writeInt(1)
            dest.writeDouble(multipleProfitability)
        }else{
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentExpertRank> = object : Parcelable.Creator<ComponentExpertRank> {
            override fun createFromParcel(source: Parcel): ComponentExpertRank = ComponentExpertRank(source)
            override fun newArray(size: Int): Array<ComponentExpertRank?> = arrayOfNulls(size)
        }
    }
}
