/*
 * Draws the options table header. With a chain cell it hands the work to OptionTable, and without
 * one it reserves the same area with an empty box.
 */
package app.options.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import app.options.ChainCellModel
import app.options.ColumnHeaderItemModel
import app.options.DataOptionPositionModel
import app.quotes.table.OptionTable

@Composable
fun TableHeaders(
    height: Dp,
    width: Dp,
    tableHeaders: List<ColumnHeaderItemModel>,
    chainCell: ChainCellModel?,
    testTag: String,
    onItemClick: (DataOptionPositionModel) -> Unit,
) {
    // Without a chain cell, the empty box spans one width per header, so four headers at 80 dp
    // make a box 320 dp wide and height tall.
    chainCell?.run {
        // Note the mapping here: height goes to horizontalPadding and width goes to
        // verticalPadding.
        OptionTable(
            horizontalPadding = height,
            verticalPadding = width,
            tableHeaders = tableHeaders,
            model = this,
            testTag = testTag,
            onItemClick = onItemClick
        )
    } ?: Box(
        modifier = Modifier
            .width(tableHeaders.size * width)
            .height(height),
    )
}
