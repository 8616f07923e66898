package app.keystatistics.model

/**
 * Internal metric model with the categories it belongs to.
 */
data class KeyStatisticMetricInternalModel(
    val id: String,
    val title: String,
    val isPro: Boolean,
    val categoryIds: List<String>
)
