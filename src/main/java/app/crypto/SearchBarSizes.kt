/*
 * Holds the search header's default dimensions; a caller can override any one of them by named
 * argument.
 */
package app.crypto

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class SearchBarSizes(
    val iconSearchSize: Dp = 18.dp,
    val iconSearchPadding: Dp = 8.dp,
    val searchFieldHeight: Dp = 34.dp,

    val searchFieldBorderRadius: Dp = 2.dp,
    val searchHeaderPadding: Dp = 8.dp,
    val rowElementMargin: Dp = 8.dp,
)
