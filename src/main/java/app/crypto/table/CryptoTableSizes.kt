package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the crypto table (WelbeVioTable); each default is in dp.
 */
internal class CryptoTableSizes(
    val cellHeight: Dp = 52.dp,
    val bottomPadding: Dp = 184.dp,
    val columnWidth: Dp = 120.dp,
    val wideColumnWidth: Dp = 140.dp,
    val firstColumnWidth: Dp = 160.dp,
    val headerHeight: Dp = 43.dp,
    val dividerWidth: Dp = 1.dp,
)
