/*
 * A sealed marker type for screener states, so every implementation must be declared in this
 * module and package.
 */
package app.screener.state

sealed interface ScreenerState
