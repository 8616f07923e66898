/*
 * Passes an instrument id and an optional date between screens as a Parcelable, writing them into
 * a Parcel and rebuilding them through the CREATOR companion. The nullable date is written as an
 * int flag followed by the long, so writeToParcel and createFromParcel must read and write the
 * fields in the same order. Equality and hashing use both fields.
 */
package com.quaterex.investing.feature.options.router

import android.os.Parcel
import android.os.Parcelable

class OptionsLandscapeActivityNavigationData(
    private val instrumentId: Long,
    private val date: Long?
) : Parcelable {
    fun getDate() = date
    fun getInstrumentId() = instrumentId


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(instrumentId)
        // A 0 flag marks a missing date and no long follows it; 1 means the date comes next, so
        // date 5 writes the id, then 1, then 5.
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionsLandscapeActivityNavigationData) return false

        if (instrumentId != other.instrumentId) return false
        return date == other.date
    }

    override fun hashCode(): Int {
        var result = instrumentId.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionsLandscapeActivityNavigationData(instrumentId=$instrumentId, date=$date)"
    }

    companion object CREATOR : Parcelable.Creator<OptionsLandscapeActivityNavigationData> {
        override fun createFromParcel(parcel: Parcel): OptionsLandscapeActivityNavigationData {
            // Reads in write order: the id first, then the flag, and the date long only when the
            // flag is nonzero.
            return OptionsLandscapeActivityNavigationData(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OptionsLandscapeActivityNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
