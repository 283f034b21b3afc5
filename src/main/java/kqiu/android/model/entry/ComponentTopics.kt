/*
 * Carries a program set's id, title and optional ComponentTopic list through an Android Parcel.
 * writeToParcel writes both strings, a presence flag, the size and each topic.
 * Creator.createFromParcel reads them back in that same order, so both sides must change together.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class ComponentTopics(
    val programSetId: String?,
    val programSetTitle: String?,
    val kqLiveList: List<ComponentTopic>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(programSetId)
        dest.writeString(programSetTitle)
        // Presence flag, then the size and each topic in order
        if (kqLiveList != null) {
            dest.writeInt(1)
            dest.writeInt(kqLiveList.size)
            for (topic in kqLiveList) {
                topic.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ComponentTopics> {
        override fun createFromParcel(source: Parcel): ComponentTopics {
            val programSetId = source.readString()
            val programSetTitle = source.readString()
            val kqLiveList: ArrayList<ComponentTopic>?
            if (source.readInt() != 0) {
                // A present list with count 0 comes back empty, not null, so null and empty stay
                // distinct.
                var count = source.readInt()
                kqLiveList = ArrayList(count)
                while (count != 0) {
                    // ComponentTopic's creator must consume exactly what topic.writeToParcel
                    // wrote, or every later read shifts.
                    kqLiveList.add(ComponentTopic.CREATOR.createFromParcel(source) as ComponentTopic)
                    count--
                }
            } else {
                kqLiveList = null
            }
            return ComponentTopics(programSetId, programSetTitle, kqLiveList)
        }

        override fun newArray(size: Int): Array<ComponentTopics?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentTopics> = Creator()
    }
}
