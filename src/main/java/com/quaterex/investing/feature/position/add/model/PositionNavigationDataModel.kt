/*
 * Carries a portfolio id and an instrument id through an Android Parcel by writing them as two
 * longs and reading them back in the same order through CREATOR.
 */
package com.quaterex.investing.feature.position.add.model

import android.os.Parcel
import android.os.Parcelable

class PositionNavigationDataModel(
    val portfolioId: Long,
    val instrumentId: Long,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(portfolioId)
            writeLong(instrumentId)
        }
    }

    class PositionCreator : Parcelable.Creator<PositionNavigationDataModel> {

        /**
         * Reads must follow the order in writeToParcel, portfolioId then instrumentId; swapping
         * them on either side would silently swap the two ids.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            PositionNavigationDataModel(
                portfolioId = readLong(),
                instrumentId = readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PositionNavigationDataModel?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PositionNavigationDataModel> = PositionCreator()
    }
}
