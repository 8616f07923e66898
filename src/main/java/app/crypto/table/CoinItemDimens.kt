package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Internal configuration class for holding dimensional values used in coin item components.
 *
 * This class encapsulates various [Dp] values such as sizes, paddings, and shimmer effect
 * dimensions to be used consistently across the coin item UI.
 */
internal class CoinItemDimens(
    val coinIconSize: Dp = 20.dp,

    val coinNameStartPadding: Dp = 10.dp,
    val coinNameContainerStartPadding: Dp = 16.dp,
    val coinNameContainerEndPadding: Dp = 8.dp,

    val coinNameShimmerWidth: Dp = 53.dp,
    val coinNameShimmerHeight: Dp = 16.dp,

    val coinSymbolShimmerWidth: Dp = 30.dp,
    val coinSymbolShimmerHeight: Dp = 8.dp,
    val coinSymbolShimmerPadding: Dp = 8.dp,
)
