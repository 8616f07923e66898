package app.keystatistics.model

/**
 * One key statistic item with its value and action.
 */
data class KeyStatisticItemModel(
    val id: String,
    val title: String,
    val value: String,
    val isPro: Boolean,
    val actionType: KeyStatisticAction,
    val iconVariant: Int
)
