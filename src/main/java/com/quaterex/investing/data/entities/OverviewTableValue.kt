/*
 * Row of an overview table, mapped from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the exact
 * order writeToParcel writes them: three nullable strings first, then screen ID and stars as ints.
 */
package com.quaterex.investing.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverviewTableValue(
        @SerializedName("key")val key: String?,
        @SerializedName("val")val value: String?,
        @SerializedName("pair_ID")val pairId: String?,
        @SerializedName("screen_ID")val screenId: Int,
        @SerializedName("stars")val stars: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(pairId)
        parcel.writeInt(screenId)
        parcel.writeInt(stars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverviewTableValue> {
        override fun createFromParcel(parcel: Parcel): OverviewTableValue {
            return OverviewTableValue(parcel)
        }

        override fun newArray(size: Int): Array<OverviewTableValue?> {
            return arrayOfNulls(size)
        }
    }
}
