/*
 * Holds a fixed set of dp defaults. Any of them can be overridden through its constructor
 * argument, and all are vals, so an instance never changes after it is built. For example,
 * close_size_click at 20 dp is 12 dp larger than close_size at 8 dp.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp

internal class ObveDexDimensions(
    val default_padding_start_end: Dp = Dp(16f),
    val row_height: Dp = Dp(200f),
    val item_width: Dp = Dp(100f),
    val list_padding_top: Dp = Dp(18f),
    val item_padding_start: Dp = Dp(8f),
    val item_inner_padding: Dp = Dp(10f),
    val subtitle_padding_top: Dp = Dp(6f),
    val rounded_corners: Dp = Dp(4f),
    val checked_size: Dp = Dp(24f),
    val ticker_padding_top: Dp = Dp(14f),
    val price_padding_top: Dp = Dp(4f),
    val locked_radius: Dp = Dp(4f),
    val locked_stroke: Dp = Dp(1f),
    val close_size: Dp = Dp(8f),
    val close_size_click: Dp = Dp(20f),
    val close_padding: Dp = Dp(12f),
    val title_padding_top: Dp = Dp(10f),
    val cta_padding_top: Dp = Dp(12f),
    val percent_change_padding_bottom: Dp = Dp(8f)
)
