/*
 * Lists the events the screen accepts. Reload and ScreenLoad both carry an optional watchlist id.
 * FairValueClicked carries the same instrument info that OpenFairValue takes.
 */
package instrument.screen2

internal sealed interface ScreenEvent {
    data object GoBack : ScreenEvent
    data class InstrumentClicked(val id: Long) : ScreenEvent
    data class FairValueClicked(val data: InstrumentInfoData) : ScreenEvent
    data object Sort : ScreenEvent
    data object SwitcherClicked : ScreenEvent
    data object UnlockClicked : ScreenEvent
    data object SortClicked : ScreenEvent
    data class Reload(val watchlistId: Long?) : ScreenEvent
    data class ScreenLoad(val watchlistId: Long?) : ScreenEvent
}
