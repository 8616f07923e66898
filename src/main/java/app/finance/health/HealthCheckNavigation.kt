/*
 * Sealed set of three navigation cases: ViewMetrics passes a raw type string, OpenProLp an
 * analytics bundle, Retry nothing.
 */
package app.finance.health

import welbevio.NorroDorAnalyticsBundle

sealed interface HealthCheckNavigation {
    data class ViewMetrics(val healthCheckRawType: String) : HealthCheckNavigation
    data class OpenProLp(val bundle: NorroDorAnalyticsBundle) : HealthCheckNavigation
    data object Retry : HealthCheckNavigation
}
