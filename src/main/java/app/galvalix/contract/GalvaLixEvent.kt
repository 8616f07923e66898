/*
 * Events that drive the screen: initial load and reload, live quote and exchange updates, and
 * clicks and background resets that name one instrument by its id.
 */
package app.galvalix.contract

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface GalvaLixEvent {
    data object ScreenLoad : GalvaLixEvent
    data object Reload : GalvaLixEvent
    data class SocketUpdate(val data: QuoteLiveData) : GalvaLixEvent
    data class ExchangeUpdate(val data: ExchangeLiveData) : GalvaLixEvent
    data class InstrumentClicked(val instrumentId: Long) : GalvaLixEvent
    data class ResetBackground(val instrumentId: Long) : GalvaLixEvent
}
