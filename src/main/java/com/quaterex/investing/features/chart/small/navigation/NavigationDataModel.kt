/*
 * Carries an instrument id and its timeframes string between Android components as a Parcelable,
 * written and read back in a fixed order.
 */
package com.quaterex.investing.features.chart.small.navigation

import android.os.Parcel
import android.os.Parcelable

data class NavigationDataModel(
    val instrumentId: Long,
    val timeframes: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationDataModel> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: the long first, then the string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(instrumentId)
        dest.writeString(timeframes)
    }

    class ParcelCreator : Parcelable.Creator<NavigationDataModel> {

        /**
         * readString()!! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): NavigationDataModel = NavigationDataModel(
            parcel.readLong(),
            parcel.readString()!!)

        override fun newArray(size: Int): Array<NavigationDataModel?> = arrayOfNulls(size)

    }
}
