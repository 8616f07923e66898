/*
 * Parcelable carrier of a webinar id and a flag saying whether navigation started from the webinar
 * list. The creator and writeToParcel must use the same field order: the id as a string, then the
 * flag as an int. Equality and hashing are value-based on both fields.
 */
package com.quaterex.investing.api.webinar.consent

import android.os.Parcel
import android.os.Parcelable

class PelsaNiaNavigationData(
    val webinarId: String,
    val isFromWebinarList: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelsaNiaNavigationData> = PelsaNiaNavigationDataCreator()

        class PelsaNiaNavigationDataCreator : Parcelable.Creator<PelsaNiaNavigationData> {
            // The fields are read in the order writeToParcel wrote them; a null string in the
            // parcel throws here.
            override fun createFromParcel(parcel: Parcel) = PelsaNiaNavigationData(
                webinarId = parcel.readString()!!,
                isFromWebinarList = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<PelsaNiaNavigationData>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelsaNiaNavigationData) return false

        if (webinarId != other.webinarId) return false
        if (isFromWebinarList != other.isFromWebinarList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = webinarId.hashCode()
        // Combines the two field hashes with the usual 31 multiplier, so equal objects, as defined
        // by equals, hash alike.
        result = 31 * result + isFromWebinarList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelsaNiaNavigationData(webinarId=$webinarId, isFromWebinarList=$isFromWebinarList)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(webinarId)
            writeInt(if (isFromWebinarList) 1 else 0)
        }
    }
}
