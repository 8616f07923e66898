package app.keystatistics.model

/**
 * Key statistics category item.
 */
data class KeyStatisticCategoryItem(
    val categoryId: String,
    val title: String,
    val isPro: Boolean = false,
    val isActive: Boolean
)
