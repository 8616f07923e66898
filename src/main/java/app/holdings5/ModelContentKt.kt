/*
 * Draws one holdings data row as a horizontal Row of three text cells (name, symbol and weight)
 * taken from a HoldingsDataModel; tableContent uses it for every data row.
 */
package app.holdings5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holdings4.HoldingsDataModel

@Composable
fun modelContent(
    model: HoldingsDataModel
) {
    // SpaceBetween pushes the name to the start and the weight to the end, with the symbol between
    // them.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 5.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the name cell passes bold = true.
        HoldingsDataCell(text = model.name, bold = true)
        HoldingsDataCell(text = model.symbol)
        HoldingsDataCell(text = model.weight)
    }
}
