/*
 * Parcelable fair value screen arguments: instrument id and price, models list expansion, optional
 * sub-screen.
 */
package com.quaterex.investing.api.fairValue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FairValueNavigationData(
    val instrumentId: Long,
    val instrumentCurrentPrice: Float,
    val expandModelsList: Boolean,
    val instrumentSubScreen: String?,
) : Parcelable
