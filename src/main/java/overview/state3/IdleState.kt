/*
 * Stateless singleton for the overview screen's idle state, carrying no data.
 */
package overview.state3

object IdleState : OverviewScreenState()
