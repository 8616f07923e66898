package com.quaterex.investing.ui.fragments.searchExplorer

import o3.g_2

/**
 * Private to this file. Each default calls g_2.g again for every new instance, and any single
 * value can be overridden by its parameter name.
 */
private class CopyWatchlistFragmentDimensions(
    val toolbar_height: Float = g_2.g(56),
    val toolbar_close_ic_click_size: Float = g_2.g(48),
    val content_padding_start_end: Float = g_2.g(12),
    val watchlist_title_padding_top: Float = g_2.g(16),
    val checkbox_padding_top: Float = g_2.g(18),
    val checkbox_size: Float = g_2.g(16),
    val checkbox_text_padding_start: Float = g_2.g(11),
    val checkbox_info_padding_start: Float = g_2.g(9),
    val button_padding_top: Float = g_2.g(24),
    val button_radius: Float = g_2.g(4),
    val button_height: Float = g_2.g(40),
    val progress_bar_size: Float = g_2.g(16),
    val progress_bar_stroke_width: Float = g_2.g(2),
    val divider_padding_top: Float = g_2.g(8),
    val input_padding_top: Float = g_2.g(20),
)
