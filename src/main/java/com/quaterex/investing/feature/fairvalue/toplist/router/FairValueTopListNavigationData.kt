/*
 * Carries a ValuationState as Parcelable navigation data. It is written to the parcel by enum
 * constant name and rebuilt from that name through NavigationDataCreator.
 */
package com.quaterex.investing.feature.fairvalue.toplist.router

import android.os.Parcel
import android.os.Parcelable
import app.valuation2.ValuationState

data class FairValueTopListNavigationData(val type: ValuationState) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the name rather than the ordinal means createFromParcel must map it back with
        // valueOf, which throws for a name with no matching constant.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FairValueTopListNavigationData> = NavigationDataCreator()
    }

    class NavigationDataCreator : Parcelable.Creator<FairValueTopListNavigationData> {
        override fun createFromParcel(parcel: Parcel): FairValueTopListNavigationData {
            return FairValueTopListNavigationData(ValuationState.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FairValueTopListNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
