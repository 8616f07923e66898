/*
 * Default spacing and size values, in Dp, for the filter screen's toolbar, page padding and
 * controls, held in an immutable data class so a variant can be built with copy and only the
 * changed fields.
 */
package app.screener.filter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class FilterGalroZaDimensions(
    val closeIconSize: Dp = 14.dp,
    val toolbarStartPadding: Dp = 21.dp,
    val toolbarEndPadding: Dp = 18.dp,
    val toolbarHeight: Dp = 56.dp,

    val screenHorizontalPadding: Dp = 16.dp,
    val screenTopPadding: Dp = 12.dp,
    val screenBottomPadding: Dp = 43.dp,
    val descriptionTopPadding: Dp = 6.dp,
    val rangeTopPadding: Dp = 18.dp,
    private val rangeHorizontalPadding: Dp = 10.dp,
    val checkboxSize: Dp = 18.dp,
    val checkedItemSpace: Dp = 24.dp,
    val returnTopPadding: Dp = 30.dp,
    val sectorFocusTopPadding: Dp = 42.dp,
)
