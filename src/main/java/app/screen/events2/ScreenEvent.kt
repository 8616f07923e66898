/*
 * Actions the country instruments screen can receive: user taps, reloads, country changes and live
 * socket updates.
 */
package app.screen.events2

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

internal sealed interface ScreenEvent {
    data object Reload : ScreenEvent

    data class ResetBackground(val instrumentId: Long) : ScreenEvent

    /**
     * A null countryId is the default when no country is given.
     */
    data class ScreenLoad(val countryId:Int? = null) : ScreenEvent
    data class InstrumentClicked(val instrumentId: Long) : ScreenEvent

    data class SocketUpdate(val data: QuoteLiveData) : ScreenEvent

    data class ExchangeUpdate(
        val data: ExchangeLiveData
    ) : ScreenEvent

    data class CountryChange(val countryId: Int) : ScreenEvent
}
