/*
 * Carries navigation arguments (an origin, a single-choice flag and a portfolio type) through
 * Android's Parcelable mechanism, implemented by hand. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order and encoding, so adding a field means changing both.
 */
package com.quaterex.investing.feature.addportfolio.model

import android.os.Parcel
import android.os.Parcelable
import ui.state.PortfolioType

data class NavigationDataModel(
    val origin: String,
    val isSingleChoice: Boolean = false,
    val type: PortfolioType = PortfolioType.WATCHLIST,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isSingleChoice) 1 else 0)
        // Stored by enum name; valueOf throws IllegalArgumentException if the name read back
        // matches no PortfolioType constant.
        dest.writeString(type.name)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationDataModel> {
            override fun createFromParcel(source: Parcel): NavigationDataModel {
                return NavigationDataModel(
                    origin = source.readString()!!,
                    isSingleChoice = source.readInt() != 0,
                    type = PortfolioType.valueOf(source.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<NavigationDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
