package app.overview.ui

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.finance.health.DataQuality
import app.finance.health.HealthCheck
import kotlinx.collections.immutable.ImmutableList

class SparklineItemsFactory() {

    public fun buildSparklineItems(): ImmutableList<HealthCheck> {
        // Builds one item per HealthCheck.Category in declaration order, each with empty text,
        // zero values and WEAK quality.
        return (HealthCheck.Category.entries.map { v ->
            HealthCheck(
                category = v,
                name = "",
                dataQuality = DataQuality.WEAK,
                scoreContent = HealthCheck.SparklineValue(0F, ""),
                companyContent = HealthCheck.SparklineValue(0F, ""),
                industryContent = HealthCheck.SparklineValue(0F, ""),
                spyContent = persistentListOf()
            )
        }).toImmutableList()
    }
}
