/*
 * Carries an entry point and optional meta info between screens through a Parcel, writing and
 * reading the two strings in the same order.
 */
package com.quaterex.investing.landing.pages.router

import android.os.Parcel
import android.os.Parcelable

public data class LandingPageNavigationData (
    val entryPoint: String,
    val metaInfo: String?
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(entryPoint)
            writeString(metaInfo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<LandingPageNavigationData> {
        override fun createFromParcel(parcel: Parcel): LandingPageNavigationData {
            // Only entryPoint is asserted non-null; a null metaInfo is written as null and reads
            // back as null.
            return LandingPageNavigationData(
                entryPoint = parcel.readString()!!,
                metaInfo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandingPageNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
