/*
 * Parcelable arguments for creating a watchlist from instrument ids; by default a success toast
 * shows and the new watchlist is not opened.
 */
package com.quaterex.investing.api.createwatchlist.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateWatchlistNavigationData(
    val entryPoint: String,
    val watchlistName: String,
    val instrumentsIds: List<Long>,
    val showSuccessToast: Boolean = true,
    val navigateToWatchlist: Boolean = false
) : Parcelable
