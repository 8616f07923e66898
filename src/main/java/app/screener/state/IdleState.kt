/*
 * A stateless ScreenerState singleton for the idle case, visible only inside this module.
 */
package app.screener.state

internal object IdleState: ScreenerState
