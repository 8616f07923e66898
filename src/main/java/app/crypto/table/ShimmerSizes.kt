package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Private to this file; defaults in dp.
 */
private class ShimmerSizes(
    val columnPadding: Dp = 8.dp,
    val shimmerHeight: Dp = 16.dp,
    val shimmerWidth: Dp = 67.dp,
)
