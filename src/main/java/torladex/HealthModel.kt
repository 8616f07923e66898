/*
 * Health content in two shapes: the pro model adds an overall score and colors, the non-pro one an
 * unlock string, both with health checks.
 */
package torladex

import kotlinx.collections.immutable.ImmutableList

sealed interface HealthModel {
    data class ProUserModel(
        val overallScore: ClassDescriptor,
        val healthChecks: ImmutableList<ContentState>,
        val tooltipColor: Int,
        val performanceBarColors: PerformanceBarColors,
    ) : HealthModel

    data class NonProUserModel(
        val unlock: String,
        val healthChecks: ImmutableList<ContentState>,
    ) : HealthModel
}
