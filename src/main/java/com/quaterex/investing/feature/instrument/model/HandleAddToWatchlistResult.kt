/*
 * Action that wraps a TickersResult, and its equality depends on that result's own equals.
 */
package com.quaterex.investing.feature.instrument.model

import unnamed.TickersResult

data class HandleAddToWatchlistResult(val model: TickersResult) : Action
