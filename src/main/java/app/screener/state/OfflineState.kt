/*
 * A stateless ScreenerState singleton for the offline case, visible only inside this module.
 */
package app.screener.state

internal object OfflineState: ScreenerState
