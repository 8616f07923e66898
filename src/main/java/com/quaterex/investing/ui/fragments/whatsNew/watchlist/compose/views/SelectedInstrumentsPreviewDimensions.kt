/*
 * Gathers default sizes for a selected-instruments preview; internal visibility keeps it within
 * the module, and each value can be overridden by constructor argument.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class SelectedInstrumentsPreviewDimensions(
    val title_row_height: Dp = 56.dp,
    val close_icon_size: Dp = 50.dp,
    val spacer_height: Dp = 0.5.dp,
    val instrument_lazy_column_padding: Dp = 8.dp,
    val button_height: Dp = 48.dp,
    val search_title_height: Dp = 66.dp,
    val bottom_spacer_height: Dp = 30.dp,
    val preview_corners_radius: Dp = 10.dp,
)
