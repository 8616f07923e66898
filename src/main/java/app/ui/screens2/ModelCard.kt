/*
 * Draws one dividend table data row as a horizontal line of four vertically centred cells:
 * ex-dividend date, dividend, yield and type.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividends.ui.DividendsTableRowModel

@Composable
fun renderModel(model: DividendsTableRowModel,) {
    // The two paddings stack: the first gives 11dp at the start and 8dp at the end, and the second
    // adds 5dp above and below.
    Row(
        modifier = Modifier
            .padding(start = 11.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .padding(horizontal = 0.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the date cell is marked isFirstCell.
        this@Row.DividendsDataCell(
            text = model.exDividendDate,
            isFirstCell = true
        )
        this@Row.DividendsDataCell(
            text = model.dividend
        )
        this@Row.DividendsDataCell(
            text = model.yield
        )
        this@Row.DividendsDataCell(
            text = model.type
        )
    }
}
