/*
 * Action wrapping one TickersResult value, compared by that result.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class AddToWatchlistResultArrived(val result: TickersResult): Action
