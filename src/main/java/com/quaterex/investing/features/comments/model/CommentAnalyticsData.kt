/*
 * Wraps one nullable string so it can ride inside an Android Parcel. The writer and CREATOR each
 * handle exactly that one string, so a null value comes back as null.
 */
package com.quaterex.investing.features.comments.model

import android.os.Parcel
import android.os.Parcelable

data class CommentAnalyticsData(
    val smlLink: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smlLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentAnalyticsData> {
            // Reads only the single string written above, which lets outer parcels embed this
            // object inline at a known position.
            override fun createFromParcel(parcel: Parcel) = CommentAnalyticsData(
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<CommentAnalyticsData?>(size)
        }
    }
}
