/*
 * Bundles eight optional lists of expert ranks into one Parcelable. writeToParcel writes each list
 * in declaration order as a presence flag, then the item count, then each rank's own record. The
 * Parcel constructor reads them back in the same order and hands each present list to
 * readRankList, which rebuilds the ranks through ComponentExpertRank.CREATOR. The parcel carries
 * no field names, so both sides must stay in lockstep: one extra or missing int shifts every later
 * read.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class ComponentExpertRanks(val fieldHit: List<ComponentExpertRank>?,
                                val field: List<ComponentExpertRank>?,
                                val fieldStreak: List<ComponentExpertRank>?,
                                val multiple: List<ComponentExpertRank>?,
                                val allFieldHit: List<ComponentExpertRank>?,
                                val allField: List<ComponentExpertRank>?,
                                val allFieldStreak: List<ComponentExpertRank>?,
                                val allMultiple: List<ComponentExpertRank>?) : Parcelable {
    /**
     * Each argument consumes the flag written by writeToParcel. A 0 flag yields null, while a 1
     * flag with count 0 yields an empty list, so null and empty survive the round trip as distinct
     * values. Kotlin evaluates the arguments left to right, which keeps the reads aligned with the
     * write order.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null,
            if (source.readInt() != 0) readRankList(source) else null
                                                                                                                     ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(fieldHit != null){
            dest.writeInt(1)
            // The size comes before the items because readRankList uses it as its loop bound. For
            // example, a two-item list is written as 1, 2 and then two rank records.
            dest.writeInt(fieldHit.size)
            for(item in fieldHit){
                // The flags value 0 is passed, and the rank writes no null flag of its own, which
                // matches the non-null element type of the lists.
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(field != null){
            dest.writeInt(1)
            dest.writeInt(field.size)
            for(item in field){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(fieldStreak != null){
            dest.writeInt(1)
            dest.writeInt(fieldStreak.size)
            for(item in fieldStreak){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(multiple != null){
            dest.writeInt(1)
            dest.writeInt(multiple.size)
            for(item in multiple){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(allFieldHit != null){
            dest.writeInt(1)
            dest.writeInt(allFieldHit.size)
            for(item in allFieldHit){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(allField != null){
            dest.writeInt(1)
            dest.writeInt(allField.size)
            for(item in allField){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(allFieldStreak != null){
            dest.writeInt(1)
            dest.writeInt(allFieldStreak.size)
            for(item in allFieldStreak){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
        if(allMultiple != null){
            dest.writeInt(1)
            dest.writeInt(allMultiple.size)
            for(item in allMultiple){
                item.writeToParcel(dest, 0)
            }
        }else{
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentExpertRanks> = object : Parcelable.Creator<ComponentExpertRanks> {
            override fun createFromParcel(source: Parcel): ComponentExpertRanks = ComponentExpertRanks(source)
            override fun newArray(size: Int): Array<ComponentExpertRanks?> = arrayOfNulls(size)
        }

        // Reads a size followed by that many ranks, each written without a per-item null flag
        private fun readRankList(source: Parcel): ArrayList<ComponentExpertRank> {
            // count serves as both the initial capacity and the countdown, so the list fills to
            // exactly the written size without regrowing.
            var count = source.readInt()
            val list = ArrayList<ComponentExpertRank>(count)
            while (count != 0) {
                // Each call consumes exactly one rank record, leaving the parcel positioned at the
                // next item or at the next list's flag.
                list.add(ComponentExpertRank.CREATOR.createFromParcel(source))
                count--
            }
            return list
        }
    }
}
