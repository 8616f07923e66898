package com.quaterex.investing.ui.fragments.watchlistAnalysis

import o3.g_2

/**
 * Class used to hold dimensions for UI
 */
class Dimensions(
    val locked_strip_height: g_2 = g_2(60f),
    val content_padding_start_end: g_2 = g_2(16f),

    val info_icon_size: g_2 = g_2(14f),
    val info_icon_padding_start: g_2 = g_2(4f),
    val info_icon_padding_top: g_2 = g_2(2f),

    val unlock_icon_size: g_2 = g_2(14f),
    val unlock_icon_padding: g_2 = g_2(4f),

    val unlock_button_padding_top: g_2 = g_2(18f),

    val fair_value_switcher_height: g_2 = g_2(38f),

    val divider_height: g_2 = g_2(1f),

    val cta_button_padding_top: g_2 = g_2(20f),

    val price_padding_top: g_2 = g_2(6f),
    val name_padding_top: g_2 = g_2(10f),

    val divider_list_spacing: g_2 = g_2(7f),

    val progress_bar_size: g_2 = g_2(48f),

    val list_content_bottom_padding: g_2 = g_2(30f)
)
