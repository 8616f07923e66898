package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each default is computed again for every new instance, and any single
 * value can be overridden by its parameter name.
 */
internal class CopyWatchlistFragmentDimensions(
    val toolbar_height: Dp = 56.dp,
    val toolbar_close_ic_click_size: Dp = 48.dp,
    val content_padding_start_end: Dp = 12.dp,
    val watchlist_title_padding_top: Dp = 16.dp,
    val checkbox_padding_top: Dp = 18.dp,
    val checkbox_size: Dp = 16.dp,
    val checkbox_text_padding_start: Dp = 11.dp,
    val checkbox_info_padding_start: Dp = 9.dp,
    val button_padding_top: Dp = 24.dp,
    val button_radius: Dp = 4.dp,
    val button_height: Dp = 40.dp,
    val progress_bar_size: Dp = 16.dp,
    val progress_bar_stroke_width: Dp = 2.dp,
    val divider_padding_top: Dp = 8.dp,
    val input_padding_top: Dp = 20.dp,
)
