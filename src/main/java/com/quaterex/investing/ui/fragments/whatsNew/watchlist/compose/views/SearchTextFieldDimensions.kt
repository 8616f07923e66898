/*
 * Groups default paddings for a search text field, each of which can be overridden through the
 * constructor.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class SearchTextFieldDimensions(
    val initial_padding: Dp = 8.dp,
    val leading_icon_padding: Dp = 10.dp,
    val trailing_icon_padding: Dp = 6.95.dp,
)
