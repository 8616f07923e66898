/*
 * Singleton screen state used when there are no holdings to show.
 */
package overview.state

object OverviewScreenHoldingsEmptyState : OverviewScreenState()
