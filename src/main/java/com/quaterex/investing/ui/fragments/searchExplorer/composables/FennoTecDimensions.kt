/*
 * Groups the fixed dp sizes used to lay out FennoTec items: side and list padding, item and title
 * widths, inner padding, corner radius, checked icon size and price spacing.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class FennoTecDimensions(
    val default_padding_start_end: Dp = 16.dp,
    val item_width: Dp = 120.dp,
    val item_title_width: Dp = 75.dp,
    val list_padding_top: Dp = 18.dp,
    val item_padding_start: Dp = 8.dp,
    val item_inner_padding: Dp = 10.dp,
    val rounded_corners: Dp = 4.dp,
    val checked_size: Dp = 24.dp,
    val price_padding_top: Dp = 4.dp,
    val price_value_padding_bottom: Dp = 8.dp,
)
