/*
 * Closed set of inputs a screen can receive, from first loads and reloads to live socket data and
 * user taps, so a when over it must cover every case.
 */
package app.screen.contract

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData

sealed interface Action2 {

    data object Reload : Action2

    /**
     * The country id defaults to null, so a load can be requested without naming a country.
     */
    data class ScreenLoad(
        val countryId: Int? = null,
    ) : Action2

    data class SocketUpdate(
        val data: QuoteLiveData,
    ) : Action2

    data class ExchangeUpdate(
        val data: ExchangeLiveData,
    ) : Action2

    data class CountryChange(
        val countryId: Int
    ) : Action2

    data class InstrumentClicked(
        val instrumentId: Long
    ) : Action2

    data class ResetBackground(
        val instrumentId: Long,
    ) : Action2
}
