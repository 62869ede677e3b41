/*
 * Pairs two resource ids and makes them Parcelable, so they can be written into a Parcel and
 * rebuilt from it.
 */
package com.ralsavel.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class GuideLineData(val imageRes: Int, val stringRes: Int) : Parcelable {
    /**
     * Reads imageRes then stringRes, the same order writeToParcel writes them; changing either
     * order alone would swap the two ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeInt(stringRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GuideLineData> {
        override fun createFromParcel(parcel: Parcel): GuideLineData {
            return GuideLineData(parcel)
        }

        override fun newArray(size: Int): Array<GuideLineData?> {
            return arrayOfNulls(size)
        }
    }
}
