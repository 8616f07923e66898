/*
 * Holds three Int values and a GIF flag for one what's-new entry and lets Android move it through
 * a Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.quaterex.investing.ui.adapters

import android.os.Parcel
import android.os.Parcelable

data class WhatsNewData(
    val title: Int,
    val description: Int,
    val imageDescription: Int,
    val isGif: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(description)
        dest.writeInt(imageDescription)
        // The Boolean is stored as an Int, 1 for true and 0 for false. On reading, any nonzero
        // value counts as true.
        dest.writeInt(if (isGif) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsNewData> = object : Parcelable.Creator<WhatsNewData> {
            override fun createFromParcel(source: Parcel): WhatsNewData {
                // These positional reads must follow the write order: title, description,
                // imageDescription, then the flag.
                return WhatsNewData(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<WhatsNewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
