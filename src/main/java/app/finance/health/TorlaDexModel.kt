/*
 * Pairs an overall DataQuality with an immutable HealthCheck list and a raw type.
 */
package app.finance.health

import kotlinx.collections.immutable.ImmutableList

data class TorlaDexModel(
    val overallScore: DataQuality,
    val healthChecks: ImmutableList<HealthCheck>,
    val rawType: String,
)
