/*
 * Parcelable holder for an instrument's id, name and price. writeToParcel writes the id, name and
 * price in that order, and the Parcel constructor reads them back in the same order, so the two
 * must change together. CREATOR is the factory Android uses to rebuild instances.
 */
package com.quaterex.investing.data.dataclasses

import android.os.Parcel
import android.os.Parcelable

data class InstrumentImpl(
    private val instrumentId: Long,
    private val instrumentName: String,
    private val instrumentPrice: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(instrumentId)
        parcel.writeString(instrumentName)
        parcel.writeString(instrumentPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstrumentImpl> {
        override fun createFromParcel(parcel: Parcel): InstrumentImpl {
            return InstrumentImpl(parcel)
        }

        override fun newArray(size: Int): Array<InstrumentImpl?> {
            return arrayOfNulls(size)
        }
    }

}
