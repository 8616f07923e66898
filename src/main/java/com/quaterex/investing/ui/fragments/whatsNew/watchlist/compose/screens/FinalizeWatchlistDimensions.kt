/*
 * Gathers the dp sizes and paddings for a finalize-watchlist layout into one immutable holder, so
 * call sites read named values instead of literals.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the button and content heights lack defaults and must be passed; any other value can be
 * overridden by name, for example title_top_padding = 40.dp.
 */
class FinalizeWatchlistDimensions(
    val finalize_watchlist_button_height: Dp,
    val finalize_watchlist_content_height: Dp,
    val title_top_padding: Dp = 32.dp,
    val background_column_top_padding: Dp = 20.dp,
    val background_column_start_end_padding: Dp = 8.dp,
    val name_watchlist_card_corner_radius: Dp = 4.dp,
    val name_watchlist_top_padding: Dp = 12.dp,
    val name_watchlist_start_padding: Dp = 16.dp,
    val spacer_top_padding: Dp = 14.dp,
    val finalize_watchlist_spacer_height: Dp = 1.dp,
    val textfield_start_end_top_padding: Dp = 16.dp,
    val textfield_height: Dp = 34.dp,
    val clear_box_height: Dp = 20.dp,
    val clear_box_width: Dp = 35.dp,
    val clear_box_end_padding: Dp = 10.dp,
    val edit_later_top_padding: Dp = 6.dp,
    val edit_later_start_padding: Dp = 16.dp,
    val button_start_end_top_padding: Dp = 16.dp
)
