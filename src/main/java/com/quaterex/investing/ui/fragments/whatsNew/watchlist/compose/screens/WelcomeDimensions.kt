/*
 * Bundles the Compose Dp sizes for a welcome layout into one object whose properties are all
 * read-only vals.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Seven sizes must be passed and four have defaults. The 50.dp default of
 * watchlist_boarding_button_start_end_padding is declared separately from the same default in
 * InstrumentsListDimensions, so editing one leaves the other unchanged.
 */
class WelcomeDimensions(
    val watchlist_size: Dp,
    val welcome_text_top_padding: Dp,

    val phone_top_padding: Dp,

    val body_start_end_padding: Dp,
    val body_top_padding: Dp,

    val welcome_watchlist_boarding_button_height: Dp,
    val welcome_watchlist_boarding_login_button_height: Dp,

    val logo_top_padding: Dp = 9.73f.dp,
    val logo_width: Dp = 125.dp,
    val logo_height: Dp = 20.62f.dp,

    val watchlist_boarding_button_start_end_padding: Dp = 50.dp
)
