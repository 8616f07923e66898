/*
 * An Action carrying the watchlist item to be added.
 */
package com.quaterex.investing.feature.popular.screens.section.model

import unnamed.WatchlistItem

data class AddToWatchlist(val item: WatchlistItem) : Action
