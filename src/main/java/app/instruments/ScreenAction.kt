/*
 * Screen events: load, refresh and instrument clicks carry an instrument id; the markets click
 * carries none.
 */
package app.instruments

sealed interface ScreenAction {
    data class ScreenLoad(val instrumentId: Long) : ScreenAction
    data class RefreshData(val instrumentId: Long) : ScreenAction
    data object MarketsClicked : ScreenAction
    data class InstrumentClicked(val instrumentId: Long) : ScreenAction
}
