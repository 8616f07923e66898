package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import o3.g_2
import o3.s_2

/**
 * Every size has a default, so a no-argument instance yields the full set, and a caller can
 * override single values by named argument. All are Dp except description_line_height, a TextUnit,
 * so it cannot be swapped with the paddings. Properties are read-only once built.
 */
internal class BrineTiaInfoDimensions(
    val locked_radius: Dp = g_2.g(4),
    val copy_list_border_height: Dp = g_2.g(1),
    val copy_list_start_end_padding: Dp = g_2.g(10),
    val copy_list_top_bottom_padding: Dp = g_2.g(5),
    val toolbar_height: Dp = g_2.g(56),
    val toolbar_padding_end: Dp = g_2.g(16),
    val toolbar_subtitle_top_padding: Dp = g_2.g(2),
    val toolbar_nav_icon_padding: Dp = g_2.g(21),
    val header_padding_top: Dp = g_2.g(10),
    val content_padding: Dp = g_2.g(16),
    val item_content_refresh_padding_end: Dp = g_2.g(3),
    val item_content_refresh_padding_top: Dp = g_2.g(3),
    val last_updated_padding_top: Dp = g_2.g(5),
    val description_padding_top: Dp = g_2.g(10),
    val description_line_height: TextUnit = s_2.e(18),
    val list_divider_padding_bottom: Dp = g_2.g(5),
    val instrument_item_divider_padding_top: Dp = g_2.g(7),
    val progress_bar_size: Dp = g_2.g(48),
    val non_success_state_padding_top: Dp = g_2.g(50),
    val upside_padding_start: Dp = g_2.g(8),
    val star_size: Dp = g_2.g(24),
    val star_start_padding: Dp = g_2.g(13),
    val checked_size: Dp = g_2.g(24),
    val progress_bar_size_item: Dp = g_2.g(16),
    val progress_bar_size_item_stroke: Dp = g_2.g(2),
    val bottom_list_space: Dp = g_2.g(150),
    val instrument_item_ic_size: Dp = g_2.g(10),
    val instrument_item_ic_padding_end: Dp = g_2.g(5),
    val instrument_item_ic_padding_top: Dp = g_2.g(2),
    val instrument_item_exchange_padding_top: Dp = g_2.g(4),
)
