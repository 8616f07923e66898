/*
 * A stateless ScreenerState singleton for the retry case, visible only inside this module.
 */
package app.screener.state

internal object RetryState: ScreenerState
