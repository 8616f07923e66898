package app.keystatistics.model

/**
 * Selectable metric item.
 */
data class KeyStatisticMetricItem(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val isPro: Boolean,
    val isEnabled: Boolean
)
