/*
 * Inputs for the screen: load and reload requests, live quote and exchange updates, and instrument
 * taps keyed by id.
 */
package state2

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface Action2 {
    data object Reload : Action2
    data object ScreenLoad : Action2
    data class SocketUpdate(val data: QuoteLiveData) : Action2
    data class ExchangeUpdate(val data: ExchangeLiveData) : Action2
    data class InstrumentClicked(val instrumentId: Long) : Action2
    /**
     * Uses the same Long instrument id as InstrumentClicked.
     */
    data class ResetBackground(val instrumentId: Long) : Action2
}
