package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.ui.unit.Dp

/**
 * Sizes of the fair value model drill-down popup: toolbar, summary, highlights, benchmarks and
 * assumptions sections.
 */
class Dimensions(
    val toolbar_height: Dp = Dp(56f),
    val toolbar_close_ic_size: Dp = Dp(24f),
    val toolbar_close_ic_click_size: Dp = Dp(48f),
    val content_spacer_bottom_height: Dp = Dp(24f),

    val content_padding: Dp = Dp(16f),
    val content_radius: Dp = Dp(12f),

    val summary_padding: Dp = Dp(16f),
    val summary_cell_padding_start_end: Dp = Dp(12f),
    val summary_cell_padding_top_bottom: Dp = Dp(8f),
    val summary_cell_radius: Dp = Dp(8f),
    val summary_spacer_width: Dp = Dp(8f),

    val highlights_content_padding_start_end: Dp = Dp(16f),
    val highlights_content_padding_top: Dp = Dp(24f),
    val highlights_cell_padding: Dp = Dp(12f),
    val highlights_cell_name_padding_top: Dp = Dp(4f),

    val benchmarks_content_padding_start_end: Dp = Dp(16f),
    val benchmarks_content_padding_top: Dp = Dp(24f),
    val benchmarks_header_row_height: Dp = Dp(40f),
    val benchmarks_header_row_padding_start_end: Dp = Dp(12f),
    val benchmarks_header_row_padding_top: Dp = Dp(12f),
    val benchmarks_header_row_spacer_width: Dp = Dp(8f),
    val benchmarks_table_body_row_padding: Dp = Dp(12f),
    val benchmarks_table_body_text_padding: Dp = Dp(4f),
    val benchmarks_table_border_width: Dp = Dp(1f),
    val benchmarks_table_divider_height: Dp = Dp(1f),
    val benchmarks_table_spacer_height: Dp = Dp(8f),

    val assumptions_padding_start_end: Dp = Dp(16f),
    val assumptions_padding_top: Dp = Dp(24f),
    val assumptions_header_height: Dp = Dp(40f),
    val assumptions_header_padding_start_end: Dp = Dp(12f),
    val assumptions_header_padding_top: Dp = Dp(12f),
    val assumptions_header_spacer_width: Dp = Dp(8f),
    val assumptions_table_border_width: Dp = Dp(1f),
    val assumptions_table_divider_height: Dp = Dp(1f),
    val assumptions_table_row_padding: Dp = Dp(12f),
    val assumptions_table_row_text_padding: Dp = Dp(4f),
    val assumptions_table_spacer_height: Dp = Dp(8f),
    val assumptions_table_spacer_width: Dp = Dp(8f),

    val table_divider_height_light_theme: Dp = Dp(1f),
)
