/*
 * A stateless ScreenerState singleton for the loading case, visible only inside this module.
 */
package app.screener.state

internal object LoadingState: ScreenerState
