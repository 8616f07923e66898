/*
 * Sealed root; its subclasses must be in this package and module.
 */
package overview.state2

sealed class OverviewScreenState
