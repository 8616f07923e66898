/*
 * Sealed row kinds: a bar, an item keyed by health category, or none.
 */
package app.finance.health

sealed interface HealthCheckRow {
    data object PerformanceBar: HealthCheckRow
    data class HealthCheckItem(
        val type: HealthCheck.HealthCategory
    ): HealthCheckRow
    data object None: HealthCheckRow
}
