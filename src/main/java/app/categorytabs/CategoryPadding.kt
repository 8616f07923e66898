/*
 * Holds one horizontal padding value, 16 dp by default.
 */
package app.categorytabs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class CategoryPadding(
    val default_padding_start_end: Dp = 16.dp
)
