/*
 * Action that holds a Boolean isInWatchlist flag, and two such actions are compared by that flag.
 */
package com.quaterex.investing.feature.instrument.model


data class UpdateWatchlistStatus(val isInWatchlist: Boolean) : Action
