/*
 * Horizontal header paddings: 8 dp for ordinary columns, 16 dp for the first.
 */
package app.crypto.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class TableHeaderPadding(
    val columnHeaderPadding: Dp = 8.dp,
    val firstColumnHeaderPadding: Dp = 16.dp,
)
