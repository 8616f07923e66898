/*
 * Defines the actions a markets screen can receive: reloads, screen load, instrument taps, live
 * quote and exchange updates, and background resets.
 */
package app.markets.contract

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface Action {
    data object Reload : Action
    data object ScreenLoad : Action
    data class InstrumentClicked(val instrumentId: Long) : Action
    data class SocketUpdate(val data: QuoteLiveData) : Action
    data class ExchangeUpdate(val data: ExchangeLiveData) : Action
    data class ResetBackground(val instrumentId: Long) : Action
}
