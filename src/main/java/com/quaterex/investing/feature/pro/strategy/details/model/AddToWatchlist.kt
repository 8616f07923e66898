/*
 * Action carrying one WatchlistItem; equality compares only that item.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class AddToWatchlist(val item: WatchlistItem): Action
