/*
 * Carries an optional indices tab and an optional section name as a Parcelable. writeToParcel
 * writes a presence flag, the tab's enum name and then the section, and the nested creator must
 * read them back in that same order.
 */
package com.quaterex.investing.api.markets

import markets.IndicesTab
import android.os.Parcel
import android.os.Parcelable

data class MarketsNavigationData(val tab: IndicesTab? = null, val section: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketsNavigationData> = MarketsNavigationDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the tab, so a null tab is written as 0 alone and the reader
        // knows whether a name string follows.
        tab?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(section)
    }

    class MarketsNavigationDataCreator : Parcelable.Creator<MarketsNavigationData> {
        override fun createFromParcel(parcel: Parcel): MarketsNavigationData {
            // Only a nonzero flag triggers reading a name, and valueOf throws if that name matches
            // no IndicesTab constant.
            return MarketsNavigationData(if (parcel.readInt() == 0) {
                null
            } else {
                IndicesTab.valueOf(parcel.readString()!!)
            }, parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketsNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
