/*
 * Inputs the market screen reacts to: load and reload, per-instrument clicks and background resets
 * keyed by a Long id, and live quote or exchange payloads.
 */
package app.market.mvi

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface MarketEvent {
    data object ScreenLoad : MarketEvent
    data class InstrumentClicked(val instrumentId: Long) : MarketEvent
    data class ResetBackground(val instrumentId: Long) : MarketEvent
    data class SocketUpdate(val data: QuoteLiveData) : MarketEvent
    data class ExchangeUpdate(val data: ExchangeLiveData) : MarketEvent
    data object Reload : MarketEvent
}
