/*
 * Sealed set of four actions where only ViewMetrics carries data, a raw health check type string.
 */
package app.finance.health

sealed interface HealthCheckAction {
    data class ViewMetrics(
        val healthCheckRawType: String,
    ) : HealthCheckAction
    data object Retry : HealthCheckAction
    data object Subscribe: HealthCheckAction
    data object Faq: HealthCheckAction
}
