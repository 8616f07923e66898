/*
 * Events handled by a screen of a strategy's previous instruments, gathered in one sealed type so
 * a when over them can be exhaustive. ScreenLoad and Reload carry the same strategy id, rebalance
 * date and lock flag, which is unlocked by default.
 */
package com.quaterex.investing.feature.prostrategyinstruments.previous.model

import unnamed.Instrument
import unnamed.TickersResult

sealed interface Action {

    data class ScreenLoad(
        val strategyId: String,
        val rebalanceDate: Long,
        val isLocked: Boolean = false,
    ) : Action

    data class InstrumentClicked(val instrument: Instrument) : Action
    data class StarClicked(val instrument: Instrument): Action
    data class AddToWatchlistResultArrived(val model: TickersResult) : Action
    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
    data class Reload(
        val strategyId: String,
        val rebalanceDate: Long,
        val isLocked: Boolean = false,
    ) : Action
}
