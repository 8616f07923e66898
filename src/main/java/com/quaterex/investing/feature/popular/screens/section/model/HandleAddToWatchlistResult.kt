/*
 * An Action wrapping a TickersResult for an add-to-watchlist request.
 */
package com.quaterex.investing.feature.popular.screens.section.model

import unnamed.TickersResult

data class HandleAddToWatchlistResult(val result: TickersResult) : Action
