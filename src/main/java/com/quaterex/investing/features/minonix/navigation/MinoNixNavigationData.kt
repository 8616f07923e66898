/*
 * Carries one optional action string across a Parcel, so it can be passed in intents or bundles.
 */
package com.quaterex.investing.features.minonix.navigation

import android.os.Parcel
import android.os.Parcelable

data class MinoNixNavigationData(val action: String?) : Parcelable {
    /**
     * The constructor reads the single slot that writeToParcel writes; because the read is not
     * forced non-null, a null action stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinoNixNavigationData> {
        override fun createFromParcel(parcel: Parcel): MinoNixNavigationData {
            return MinoNixNavigationData(parcel)
        }

        override fun newArray(size: Int): Array<MinoNixNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
