/*
 * Bundles the Compose Dp sizes for an instruments list layout into one object whose properties are
 * all read-only vals.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Callers must pass the first four sizes. The rest have defaults, and tooltip_top_margin defaults
 * to a negative -18.dp.
 */
class InstrumentsListDimensions(
    val welcome_watchlist_boarding_next_button_height: Dp,
    val welcome_watchlist_boarding_skip_button_height: Dp,
    val instrument_list_search_title_top_padding: Dp,
    val search_outer_box_top_padding: Dp,

    val tooltip_tip_width: Dp = 15.dp,
    val tooltip_tip_height: Dp = 6.8f.dp,
    val tooltip_top_margin: Dp = -18.dp,

    val search_outer_box_height: Dp = 50.dp,

    val suggested_symbols_strip_height: Dp = 40.dp,
    val suggested_symbols_start_end_padding: Dp = 16.dp,

    val watchlist_boarding_button_start_end_padding: Dp = 50.dp
)
