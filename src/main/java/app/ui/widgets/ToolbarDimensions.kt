/*
 * Default toolbar sizes in dp, read by Toolbar through its composition local.
 */
package app.ui.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ToolbarDimensions(
    val toolbarHeight: Dp = 56.dp,
    val toolbarPaddingEnd: Dp = 16.dp,
    val toolbarNavIconPadding: Dp = 21.dp
)
