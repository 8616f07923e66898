/*
 * Carries a title and a portfolio id between screens through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order, the string first and then the long.
 */
package com.quaterex.investing.holdings.router

import android.os.Parcel
import android.os.Parcelable

public data class HoldingsNavigationData (
    val title: String,
    val portfolioId: Long
): Parcelable{
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(title)
            writeLong(portfolioId)
        }
    }

    public override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<HoldingsNavigationData> {
        override fun createFromParcel(parcel: Parcel): HoldingsNavigationData {
            // The non-null assertion on title throws if the parcel yields a null string in that
            // position.
            return HoldingsNavigationData(
                title = parcel.readString()!!,
                portfolioId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HoldingsNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
