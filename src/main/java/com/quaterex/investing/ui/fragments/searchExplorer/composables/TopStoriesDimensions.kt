/*
 * Holds default dp values for top stories article items: image size and spacing, paddings around
 * the headline, provider, tickers and change text, date and comment spacing, item padding, corner
 * radius and pro badge padding. Any value can be replaced at construction.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class TopStoriesDimensions(
    val date_comment_space_padding: Dp = 5.dp,
    val top_stories_text_start_padding: Dp = 16.dp,
    val content_image_height: Dp = 77.dp,
    val content_image_width: Dp = 130.dp,
    val content_image_padding_end: Dp = 13.dp,
    val tickers_padding_end: Dp = 4.dp,
    val change_text_padding_end: Dp = 8.dp,
    val headline_text_padding_top: Dp = 4.dp,
    val provider_text_padding_top: Dp = 4.dp,
    val article_item_padding: Dp = 14.dp,
    val rounded_corners: Dp = 4.dp,
    val pro_badge_vertical_padding: Dp = 8.dp,
)
