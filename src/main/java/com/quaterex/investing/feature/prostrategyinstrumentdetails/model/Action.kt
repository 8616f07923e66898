/*
 * Sealed set of screen actions: ScreenLoad and Refresh carry the same strategy, instrument and
 * optional rebalance date, the watchlist actions carry a TickersResult or a Boolean, and
 * BackClicked carries nothing.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.model

import unnamed.TickersResult

internal sealed interface Action {
	data class ScreenLoad(
		val strategyId: String,
		val instrumentId: Long,
		val rebalanceDate: Long?
	) : Action
	data object UpdateWatchlist : Action
	data class HandleWatchlistUpdate(val result: TickersResult) : Action
	data class UpdateWatchlistStatus(val isInWatchlist: Boolean) : Action
	data object BackClicked : Action
	data class Refresh(
		val strategyId: String,
		val instrumentId: Long,
		val rebalanceDate: Long?
	) : Action
}
