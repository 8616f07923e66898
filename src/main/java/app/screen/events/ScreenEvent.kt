/*
 * Sealed screen events, matchable exhaustively: click and background reset by instrument ID,
 * exchange and socket quote updates, reload and initial load.
 */
package app.screen.events

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface ScreenEvent {
    data class InstrumentClicked(val instrumentId: Long) : ScreenEvent
    data class ResetBackground(val instrumentId: Long) : ScreenEvent
    data class ExchangeUpdate(val data: ExchangeLiveData) : ScreenEvent
    data class SocketUpdate(val data: QuoteLiveData) : ScreenEvent
    data object Reload : ScreenEvent
    data object ScreenLoad : ScreenEvent
}
