/*
 * Bundles the Compose Dp sizes for a login layout into one object whose properties are all
 * read-only vals.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The first ten sizes have no default and must be passed. spacer2_height, button_stroke and the
 * two icon sizes have defaults, with button_stroke set to a fractional 0.5.dp.
 */
class LoginDimensions(
    val devices_image_top_padding: Dp,
    val v_image_top_padding: Dp,
    val devices_image_width: Dp,
    val devices_image_height: Dp,

    val text_start_end_padding: Dp,
    val text_top_padding: Dp,
    val all_set_text_top_padding: Dp,

    val watchlist_boarding_login_button_height: Dp,
    val buttons_column_start_end_padding: Dp,

    val v_image_size: Dp,

    val spacer2_height: Dp = 11.dp,

    val button_stroke: Dp = 0.5f.dp,
    val google_icon_size: Dp = 24.dp,
    val facebook_icon_size: Dp = 20.dp
)
