/*
 * Carries the three ids of a position (portfolio, instrument and row) between Android components
 * as a Parcelable. Each id is written as a long, and CREATOR reads them back in the same order.
 */
package com.quaterex.investing.feature.position.close.model

import android.os.Parcel
import android.os.Parcelable

class PositionNavigationDataModel(val portfolioId: Long, val instrumentId: Long, val rowId: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(portfolioId)
        dest.writeLong(instrumentId)
        dest.writeLong(rowId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionNavigationDataModel> = object : Parcelable.Creator<PositionNavigationDataModel> {

            override fun createFromParcel(parcel: Parcel): PositionNavigationDataModel {
                // The arguments are read in the order writeToParcel wrote them: portfolioId, then
                // instrumentId, then rowId. Reordering either side would silently swap ids.
                return PositionNavigationDataModel(parcel.readLong(), parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<PositionNavigationDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
