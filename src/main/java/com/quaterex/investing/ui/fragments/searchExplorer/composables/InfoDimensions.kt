package com.quaterex.investing.ui.fragments.searchExplorer.composables

import o3.g_2

/**
 * The only difference is that click_size (24) is 8 larger than info_size (16).
 */
private class InfoDimensions(
    val click_size: g_2 = g_2(24f),
    val info_size: g_2 = g_2(16f),
    val tooltip_radius: g_2 = g_2(4f)
)
