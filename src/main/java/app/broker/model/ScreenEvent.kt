/*
 * Events a screen reacts to: loading, reloading, instrument clicks, per-instrument background
 * resets, and live quote or exchange data arriving as updates.
 */
package app.broker.model

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface ScreenEvent {
    data object ScreenLoad : ScreenEvent
    data class InstrumentClicked(val instrumentId: Long) : ScreenEvent
    data class ResetBackground(val instrumentId: Long) : ScreenEvent
    data object Reload : ScreenEvent
    data class SocketUpdate(val data: QuoteLiveData) : ScreenEvent
    data class ExchangeUpdate(val data: ExchangeLiveData) : ScreenEvent
}
