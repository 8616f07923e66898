/*
 * Wraps one instrument id so it can travel in an Android Parcel: writeToParcel stores the Long and
 * NavigationDataCreator reads it back, so both sides must keep the same field order. Equality and
 * hashing use only instrumentId.
 */
package com.quaterex.investing.feature.peer.compare.router

import android.os.Parcel
import android.os.Parcelable

class GalvaLixNavigationData(val instrumentId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalvaLixNavigationData) return false
        return instrumentId == other.instrumentId
    }

    override fun hashCode(): Int = instrumentId.hashCode()

    override fun toString(): String = "GalvaLixNavigationData(instrumentId=$instrumentId)"

    /**
     * Only the Long is written; any field added later must be written here and read in
     * createFromParcel in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(instrumentId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GalvaLixNavigationData> = NavigationDataCreator()
    }

    class NavigationDataCreator : Parcelable.Creator<GalvaLixNavigationData> {
        override fun createFromParcel(parcel: Parcel): GalvaLixNavigationData = GalvaLixNavigationData(parcel.readLong())

        override fun newArray(size: Int): Array<GalvaLixNavigationData?> = arrayOfNulls(size)
    }
}
