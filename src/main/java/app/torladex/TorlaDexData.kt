/*
 * Combines an overall Grade with its list of health checks.
 */
package app.torladex

data class TorlaDexData(
    val overallScore: Grade,
    val healthChecks: List<HealthCheck>
)
