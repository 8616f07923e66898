/*
 * Sealed set of screen events, so a when over them can be exhaustive; events carrying ids, text or
 * socket data are data classes, the rest singleton data objects.
 */
package app.markets5

import app.livedata.QuoteLiveData

sealed interface ScreenEvent {
    /**
     * currencyId defaults to null, so a load may name only the instrument.
     */
    data class ScreenLoad(
        val instrumentId: Long,
        val currencyId: Int? = null
    ): ScreenEvent

    data class ResetBlink(
        val instrumentId: Long
    ): ScreenEvent

    data object Reload: ScreenEvent

    data class SocketUpdate(
        val data: QuoteLiveData
    ): ScreenEvent

    data object CurrencyChooserClicked : ScreenEvent
    data object CurrenciesDialogDismissed : ScreenEvent

    data class CurrencySelected(
        val currencyId: Int,
    ): ScreenEvent

    data class InstrumentClicked(
        val instrumentId: Long
    ): ScreenEvent

    data class CurrencySearchTyped(
        val searchKeyword: String
    ): ScreenEvent
}
