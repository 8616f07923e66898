/*
 * Holds default dp values for section header layout: side padding, title and subtitle spacing, and
 * the size and padding of an extra icon and an action icon. Each value can be overridden through
 * the constructor.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class SectionHeaderDimensions(
    val default_padding_start_end: Dp = 16.dp,
    val item_title_padding_start: Dp = 8.dp,
    val subtitle_padding_top: Dp = 8.dp,
    val extra_icon_width: Dp = 10.dp,
    val extra_icon_height: Dp = 12.dp,
    val extra_icon_padding_start: Dp = 5.dp,
    val extra_icon_padding_bottom: Dp = 8.dp,
    val action_icon_size: Dp = 16.dp,
    val action_icon_padding_start: Dp = 5.dp,
    val action_icon_padding_bottom: Dp = 2.dp
)
