/*
 * Navigation targets: open one instrument by its id, or the markets tab.
 */
package app.instruments

sealed interface NavigationAction {
    data class OpenInstrument(val instrumentId: Long) : NavigationAction
    data object OpenMarketsTab : NavigationAction
}
