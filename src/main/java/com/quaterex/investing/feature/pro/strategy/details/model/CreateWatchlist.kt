/*
 * Action wrapping a WatchlistDataModel; data class equality uses it.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class CreateWatchlist(val dataModel: WatchlistDataModel): Action
