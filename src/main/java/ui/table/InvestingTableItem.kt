/*
 * One table row, made of a key, a fixed cell and a horizontally scrolling part.
 */
package ui.table

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

public data class InvestingTableItem(
    val id: Any,
    val stickyColumnContent: @Composable () -> Unit,
    val scrollableRowContent: @Composable RowScope.() -> Unit
)
