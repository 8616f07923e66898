/*
 * Dividends screen actions, each carrying the instrument id: initial load and opening details.
 */
package dividends.ui

sealed interface DividendsIntent {
    data class ScreenLoad(val instrumentId: Long): DividendsIntent
    data class DividendsDetailsClicked(val instrumentId: Long): DividendsIntent
}
