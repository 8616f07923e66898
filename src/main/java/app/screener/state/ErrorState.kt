/*
 * A stateless ScreenerState singleton for the error case, visible only inside this module.
 */
package app.screener.state

internal object ErrorState: ScreenerState
