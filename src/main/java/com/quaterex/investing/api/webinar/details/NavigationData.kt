/*
 * Parcelable pair of a webinar id and an entry point string, both required. writeToParcel writes
 * two strings in order and the creator reads them back in that same order. Equality and hashing
 * compare both values.
 */
package com.quaterex.investing.api.webinar.details

import android.os.Parcel
import android.os.Parcelable

class NavigationData(
    val webinarId: String,
    val entryPoint: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationData> = NavigationDataCreator()

        class NavigationDataCreator : Parcelable.Creator<NavigationData> {
            // Reads the id first and the entry point second; swapping these would silently
            // exchange the fields. A null string throws.
            override fun createFromParcel(parcel: Parcel) = NavigationData(
                webinarId = parcel.readString()!!,
                entryPoint = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<NavigationData>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationData) return false

        if (webinarId != other.webinarId) return false
        if (entryPoint != other.entryPoint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = webinarId.hashCode()
        // Mixes both hashes with a factor of 31, consistent with equals.
        result = 31 * result + entryPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationData(webinarId=$webinarId, entryPoint=$entryPoint)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(webinarId)
            writeString(entryPoint)
        }
    }
}
