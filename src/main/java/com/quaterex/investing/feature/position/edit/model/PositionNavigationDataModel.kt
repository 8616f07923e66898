/*
 * Carries the portfolio, instrument and row ids of a position between screens as a Parcelable.
 * writeToParcel writes the three longs in declaration order, and CREATOR reads them back in that
 * same order.
 */
package com.quaterex.investing.feature.position.edit.model

import android.os.Parcel
import android.os.Parcelable

class PositionNavigationDataModel(
    val portfolioId: Long,
    val instrumentId: Long,
    val rowId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the ids come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(portfolioId)
        dest.writeLong(instrumentId)
        dest.writeLong(rowId)
    }

    companion object CREATOR : Parcelable.Creator<PositionNavigationDataModel> {
        override fun createFromParcel(parcel: Parcel):
            PositionNavigationDataModel = PositionNavigationDataModel(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<PositionNavigationDataModel?> = arrayOfNulls(size)
    }
}
