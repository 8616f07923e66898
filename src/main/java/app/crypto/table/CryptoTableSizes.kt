package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Private to this file; each default is in dp.
 */
private class CryptoTableSizes(
    val cellHeight: Dp = 52.dp,
    val bottomSpace: Dp = 184.dp,
    val columnWidth: Dp = 120.dp,
    val largeColumnWidth: Dp = 140.dp,
    val coinNameWidth: Dp = 160.dp,
    val tableHeaderHeight: Dp = 43.dp,
    val columnBorderWidth: Dp = 1.dp,
)
