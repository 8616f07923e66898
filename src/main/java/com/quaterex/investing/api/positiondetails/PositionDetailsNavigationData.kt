/*
 * Packs three ids and an open flag into a Parcel. The creator reads three longs and then an int in
 * the exact order writeToParcel wrote them, and because all three ids are longs, reordering one
 * side would swap them without any error.
 */
package com.quaterex.investing.api.positiondetails

import android.os.Parcel
import android.os.Parcelable

data class PositionDetailsNavigationData(val portfolioId: Long, val instrumentId: Long, val positionId: Long, val isOpen: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionDetailsNavigationData> = PositionDetailsNavigationDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(portfolioId)
        dest.writeLong(instrumentId)
        dest.writeLong(positionId)
        // The boolean is stored as an int, with 1 for open and 0 for closed.
        dest.writeInt(if (isOpen) {
            1
        } else {
            0
        })
    }

    class PositionDetailsNavigationDataCreator : Parcelable.Creator<PositionDetailsNavigationData> {
        override fun createFromParcel(parcel: Parcel): PositionDetailsNavigationData {
            // Kotlin evaluates arguments left to right, so the three readLong calls fill
            // portfolioId, instrumentId and positionId in write order, and any nonzero int becomes
            // true.
            return PositionDetailsNavigationData(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PositionDetailsNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
