/*
 * A stateless ScreenerState singleton for the empty case, visible only inside this module.
 */
package app.screener.state

internal object EmptyState: ScreenerState
