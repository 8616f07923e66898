/*
 * Lays out a holdings table as a column with a 5 dp top gap, then each entry of table.data in
 * order. Header entries are drawn by HeaderRow and data entries by modelContent, with a themed
 * divider between entries.
 */
package app.holdings5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holdings4.HoldingsTableDataModel
import app.holdings4.TableRow2 as HoldingsTableRow
import app.theme.ThemePalettes

@Composable
internal fun tableContent(
    table: HoldingsTableDataModel,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(5.dp))
        table.data.forEachIndexed { index, row ->
            when (row) {
                is HoldingsTableRow.HeaderRow -> HeaderRow(row.data)
                is HoldingsTableRow.DataRow -> modelContent(row.data)
            }
            // Dividers go only between rows. With three rows, indices 0 and 1 each get one and the
            // last gets none; an empty list draws just the spacer.
            if (index < table.data.lastIndex) {
                Divider(
                    color = ThemePalettes.resolveTheme(MaterialTheme.colors).divider.color
                )
            }
        }
    }
}
