/*
 * Lays out one table row of four header-styled cells, taken from the model's fields.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividends.ui.DividendsTableRowModel

/* Строка таблицы из ячеек заголовка; первая ячейка шире остальных */
@Composable
fun renderContent(model: DividendsTableRowModel) {
    Row(
        modifier = Modifier
            .padding(start = 11.dp, end = 8.dp)
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this cell passes true, so it gets weight 2 against 1 for each of the other three.
        // That gives it 2/5 of the row width against 1/5 each, and its text is left-aligned.
        DividendsHeaderCell(model.exDividendDate, true)
        DividendsHeaderCell(model.dividend)
        DividendsHeaderCell(model.yield)
        DividendsHeaderCell(model.type)
    }
}
