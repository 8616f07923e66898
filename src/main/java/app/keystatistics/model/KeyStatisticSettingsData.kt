package app.keystatistics.model

/**
 * Key statistics settings: category ids, all metrics and the selected metrics.
 */
data class KeyStatisticSettingsData(
    val categoryIds: List<String>,
    val metrics: List<KeyStatisticMetricInternalModel>,
    val selectedMetrics: List<KeyStatisticMetricInternalModel>
)
