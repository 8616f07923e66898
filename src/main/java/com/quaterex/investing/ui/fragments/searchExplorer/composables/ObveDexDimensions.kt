package com.quaterex.investing.ui.fragments.searchExplorer.composables

import o3.g_2

/**
 * Every value is a constructor default, so an instance built with no arguments carries these
 * sizes. close_size_click (20) exceeds close_size (8) by 12.
 */
private class ObveDexDimensions(
    val default_padding_start_end: g_2 = g_2(16f),
    val row_height: g_2 = g_2(200f),
    val item_width: g_2 = g_2(100f),
    val list_padding_top: g_2 = g_2(18f),
    val item_padding_start: g_2 = g_2(8f),
    val item_inner_padding: g_2 = g_2(10f),
    val subtitle_padding_top: g_2 = g_2(6f),
    val rounded_corners: g_2 = g_2(4f),
    val checked_size: g_2 = g_2(24f),
    val ticker_padding_top: g_2 = g_2(14f),
    val price_padding_top: g_2 = g_2(4f),
    val locked_radius: g_2 = g_2(4f),
    val locked_stroke: g_2 = g_2(1f),
    val close_size: g_2 = g_2(8f),
    val close_size_click: g_2 = g_2(20f),
    val close_padding: g_2 = g_2(12f),
    val title_padding_top: g_2 = g_2(10f),
    val cta_padding_top: g_2 = g_2(12f),
    val percent_change_padding_bottom: g_2 = g_2(8f)
)
