/*
 * Builds placeholder HealthCheck items, one for every HealthCheck.HealthCategory entry. The
 * factory holds no state, and each call maps the entries again into a new list with the same
 * content.
 */
package app.overview.ui

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.finance.health.DataQuality
import app.finance.health.HealthCheck
import kotlinx.collections.immutable.ImmutableList

class SparklineItemsFactory() {

    /**
     * The result's size equals HealthCategory.entries.size; for example, three categories yield
     * three items, each with an empty history list.
     */
    public fun buildSparklineItems(): ImmutableList<HealthCheck> {
        // Builds one item per HealthCheck.HealthCategory in declaration order, each with empty text,
        // zero values and WEAK quality.
        return (HealthCheck.HealthCategory.entries.map { v ->
            HealthCheck(
                category = v,
                name = "",
                grade = DataQuality.WEAK,
                min = HealthCheck.SparklineValue(0F, ""),
                max = HealthCheck.SparklineValue(0F, ""),
                value = HealthCheck.SparklineValue(0F, ""),
                history = persistentListOf()
            )
        }).toImmutableList()
    }
}
