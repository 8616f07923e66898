package app.finance.health

import M00.c_2

/**
 * Data class, so two models with equal fields compare equal.
 */
data class TorlaDexModel(
    val overallScore: DataQuality,
    val healthChecks: c_2<HealthCheck>,
    val rawType: String,
)
