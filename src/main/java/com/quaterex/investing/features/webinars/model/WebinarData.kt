/*
 * Carries a webinar's id, title and list-origin flag through Android Parcels, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.quaterex.investing.features.webinars.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class WebinarData(
    val id: String,
    val title: String,
    val isFromWebinarList: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel maps any
        // non-zero back to true.
        out.writeInt(if (isFromWebinarList) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebinarData> = object : Parcelable.Creator<WebinarData> {
            override fun createFromParcel(parcel: Parcel): WebinarData {
                return WebinarData(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WebinarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
