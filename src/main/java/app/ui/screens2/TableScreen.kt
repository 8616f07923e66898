/*
 * Renders a dividends table as a column: an 8dp top gap, then each item drawn as a header row or a
 * data row, each followed by a divider in the theme's primary border colour.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import dividends.ui.DividendsTableDataModel
import dividends.ui.DividendsTableItem

@Composable
fun renderTable(table: DividendsTableDataModel) {
    val theme = resolveTheme(MaterialTheme.colors)

    Column {
        Spacer(Modifier.height(8.dp))

        table.data.forEachIndexed { index, item ->
            when (item) {
                is DividendsTableItem.HeaderRow -> renderContent(model = item.data)
                is DividendsTableItem.DataRow -> renderModel(model = item.data)
            }
            // A divider follows every item, including the last one; the divider after index 0 is
            // 1dp thick and all the others are 0.5dp.
            Divider(
                color = theme.borders.primary,
                thickness = if (index == 0) 1.dp else 0.5.dp,
                startIndent = 0.dp
            )
        }
    }
}
