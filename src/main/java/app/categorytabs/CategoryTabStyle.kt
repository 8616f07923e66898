/*
 * Default spacing, elevation, border and corner values for category chips, each overridable
 * through the constructor.
 */
package app.categorytabs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class CategoryTabStyle(
    val padding: Dp = 4.dp,
    val elevation: Dp = 0.dp,
    val borderStroke: Dp = 1.dp,
    val cornerShape: Int = 20,
    val textTopBottomPadding: Dp = 5.dp,
    val textStartEndPadding: Dp = 18.dp
)
