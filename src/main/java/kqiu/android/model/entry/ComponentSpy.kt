/*
 * Carries a button name and code that Android can pass between components by flattening them into
 * a Parcel and reading them back through CREATOR.
 */
package kqiu.android.model.entry

import android.os.Parcel
import android.os.Parcelable

data class ComponentSpy(val buttonName: String,
                        val buttonCode: String) : Parcelable {

    /**
     * Reads both strings in the order writeToParcel writes them; a null string would fail the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonName)
        parcel.writeString(buttonCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentSpy> {
        override fun createFromParcel(parcel: Parcel): ComponentSpy {
            return ComponentSpy(parcel)
        }

        override fun newArray(size: Int): Array<ComponentSpy?> {
            return arrayOfNulls(size)
        }
    }
}
