/*
 * Sealed set of navigation targets: strategy details, its landing page, or the report screen.
 */
package navigation3

internal sealed interface ScreenRoute {
    data class OpenDetails(val strategyId: String) : ScreenRoute
    data class OpenLp(val strategyId: String) : ScreenRoute
    data object OpenReportScreen : ScreenRoute
}
