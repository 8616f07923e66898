/*
 * Stacks table rows top to bottom in one column, passing each row's cells to InfoRows and drawing
 * a divider between neighbouring rows in the resolved theme's divider colour.
 */
package app.instruments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.theme.resolveTheme
import contracts.screen.ContractTableCellModel

@Composable
fun InstrumentRows(
    rows: List<List<ContractTableCellModel>>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        rows.forEachIndexed { index, row ->
            InfoRows(row = row)
            // Skipping the last index gives n-1 dividers for n rows: for three rows, dividers
            // follow rows 0 and 1 only; an empty list draws nothing.
            if (index != rows.lastIndex) {
                Divider(
                    color = MaterialTheme.colors.resolveTheme().divider.color
                )
            }
        }
    }
}
