package app.overview.ui

import app.finance.health.DataQuality
import app.finance.health.HealthCheck
import M00.a_2
import M00.c_2

class SparklineItemsFactory() {

    public fun buildSparklineItems(): c_2<HealthCheck> {
        // Builds one item per HealthCheck.Category in declaration order, each with empty text,
        // zero values and WEAK quality.
        return a_2.i(HealthCheck.Category.entries.map { v ->
            HealthCheck(
                category = v,
                name = "",
                dataQuality = DataQuality.WEAK,
                scoreContent = HealthCheck.SparklineValue(0F, ""),
                companyContent = HealthCheck.SparklineValue(0F, ""),
                industryContent = HealthCheck.SparklineValue(0F, ""),
                spyContent = a_2.b()
            )
        })
    }
}
