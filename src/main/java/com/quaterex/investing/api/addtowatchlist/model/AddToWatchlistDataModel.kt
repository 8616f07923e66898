/*
 * Parcelable data for one watchlist change on an instrument, with the kind of change given by
 * operation; watchlistId defaults to null.
 */
package com.quaterex.investing.api.addtowatchlist.model

import android.os.Parcelable
import collection.change.ChangeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToWatchlistDataModel(
    val screenKey: String,
    val instrumentId: Long,
    val instrumentSymbol: String,
    val operation: ChangeType,
    val watchlistId: Long? = null,
    val showResultMessageToast: Boolean = true
) : Parcelable
