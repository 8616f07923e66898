/*
 * Carries a TickersResult as the payload of an Action.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.TickersResult

internal data class AddToWatchlistResultArrived(val model: TickersResult) : Action
