/*
 * Two argument-free events: go back, or open the filter dialog.
 */
package watchlist5

sealed interface WatchlistFilterEvent {
  data object Back : WatchlistFilterEvent

  data object OpenFilterDialog : WatchlistFilterEvent
}
