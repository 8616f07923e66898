/*
 * Carries one optional section string through an Android Parcel. writeToParcel writes it, and the
 * CREATOR field rebuilds the object by reading the same single string back.
 */
package com.quaterex.investing.feature.minonix.navigation

import android.os.Parcel
import android.os.Parcelable

data class MinoNixNavigationData(
    val section: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinoNixNavigationData> = MinoNixNavigationDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(section)
    }

    class MinoNixNavigationDataCreator : Parcelable.Creator<MinoNixNavigationData> {
        override fun createFromParcel(parcel: Parcel): MinoNixNavigationData {
            // Reads in the same order writeToParcel wrote, and a null section comes back as null.
            return MinoNixNavigationData(
                section = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MinoNixNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
