package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a blank cell's shimmer (ItemRowValue); defaults in dp.
 */
internal class ShimmerSizes(
    val columnPadding: Dp = 8.dp,
    val shimmerHeight: Dp = 16.dp,
    val shimmerWidth: Dp = 67.dp,
)
