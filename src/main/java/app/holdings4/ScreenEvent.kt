/*
 * Lists the screen inputs, each naming an instrument by id: initial load, reload, and header
 * click.
 */
package app.holdings4

internal sealed interface ScreenEvent {
  data class LoadScreenData(val instrumentId: Long) : ScreenEvent
  data class ReloadData(val instrumentId: Long) : ScreenEvent
  data class HeaderClick(val instrumentId: Long) : ScreenEvent
}
