/*
 * Closed set of events, covering instrument clicks, reload, screen load, background reset by
 * instrument id, and exchange or socket data updates.
 */
package instrument.ui3

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface Event {

    data class InstrumentClicked(val instrumentId: Long) : Event

    data object Reload : Event

    data object ScreenLoad : Event

    data class ResetBackground(val instrumentId: Long) : Event

    data class ExchangeUpdate(val data: ExchangeLiveData) : Event

    data class SocketUpdate(val data: QuoteLiveData) : Event
}
