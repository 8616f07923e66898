/*
 * Parcelable payload with a portfolio id, an instrument id and a TradeSide, where the side is sent
 * as its enum constant name. Renaming a TradeSide constant stops older parcels from being
 * restored.
 */
package com.quaterex.investing.api.qualelin

import app.position2.TradeSide
import android.os.Parcel
import android.os.Parcelable

data class QualeLinNavigationData(val portfolioId: Long, val instrumentId: Long, val type: TradeSide) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualeLinNavigationData> = QualeLinNavigationDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(portfolioId)
        dest.writeLong(instrumentId)
        // Writing the name rather than the ordinal keeps reads correct even if the TradeSide
        // constants are reordered.
        dest.writeString(type.name)
    }

    class QualeLinNavigationDataCreator : Parcelable.Creator<QualeLinNavigationData> {
        override fun createFromParcel(parcel: Parcel): QualeLinNavigationData {
            // Reads the two longs in write order and then maps the name back with valueOf, which
            // throws for an unknown name, while the !! throws on a null string.
            return QualeLinNavigationData(
                    parcel.readLong(),
                    parcel.readLong(),
                    TradeSide.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<QualeLinNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
