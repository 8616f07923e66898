/*
 * Earnings screen events, three of them keyed by instrument id.
 */
package earnings4

sealed interface EarningsEvent {
  data class ScreenLoad(val instrumentId: Long) : EarningsEvent

  data class Reload(val instrumentId: Long) : EarningsEvent

  /**
   * Its id is private, unlike ScreenLoad and Reload.
   */
  data class Refresh(private val instrumentId: Long) : EarningsEvent
  data object LoadMoreClicked : EarningsEvent
  data object LoadMore : EarningsEvent
}
