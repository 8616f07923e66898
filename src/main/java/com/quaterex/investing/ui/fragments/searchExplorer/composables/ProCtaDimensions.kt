package com.quaterex.investing.ui.fragments.searchExplorer.composables

import o3.g_2

/**
 * All values are defaults. Text padding is unequal: 4 at the start and 3 at the end.
 */
private class ProCtaDimensions(
    val height: g_2 = g_2(44f),
    val radius: g_2 = g_2(4f),
    val padding_start_end: g_2 = g_2(23f),
    val text_padding_start: g_2 = g_2(4f),
    val text_padding_end: g_2 = g_2(3f),
    val premium_icon_padding_bottom: g_2 = g_2(4f),
    val unlock_padding_top: g_2 = g_2(1f)
)
