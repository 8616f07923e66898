/*
 * Singleton loading OverviewScreenState; unlike DraleVanLoadedState, it carries no data.
 */
package overview.state2

object DraleVanLoadingState : OverviewScreenState()
