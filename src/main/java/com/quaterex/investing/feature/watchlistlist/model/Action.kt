/*
 * Defines a closed set of action events: only WatchlistClicked carries data, the clicked
 * Watchlist, and every other action is a singleton object.
 */
package com.quaterex.investing.feature.watchlistlist.model

import app.portfolio5.PortfolioItem.Watchlist

sealed interface Action {
    data object ScreenLoad : Action
    data object RefreshWatchlists : Action
    data class WatchlistClicked(val watchlist: Watchlist) : Action
    data object RetryClicked : Action
    data object EditListClicked : Action
    data object OpenHoldingsListClicked : Action
}
