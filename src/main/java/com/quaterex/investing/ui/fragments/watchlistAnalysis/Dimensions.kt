package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.compose.ui.unit.Dp

/**
 * Class used to hold dimensions for UI
 */
class Dimensions(
    val locked_strip_height: Dp = Dp(60f),
    val content_padding_start_end: Dp = Dp(16f),

    val info_icon_size: Dp = Dp(14f),
    val info_icon_padding_start: Dp = Dp(4f),
    val info_icon_padding_top: Dp = Dp(2f),

    val unlock_icon_size: Dp = Dp(14f),
    val unlock_icon_padding: Dp = Dp(4f),

    val unlock_button_padding_top: Dp = Dp(18f),

    val fair_value_switcher_height: Dp = Dp(38f),

    val divider_height: Dp = Dp(1f),

    val cta_button_padding_top: Dp = Dp(20f),

    val price_padding_top: Dp = Dp(6f),
    val name_padding_top: Dp = Dp(10f),

    val divider_list_spacing: Dp = Dp(7f),

    val progress_bar_size: Dp = Dp(48f),

    val list_content_bottom_padding: Dp = Dp(30f)
)
