/*
 * Lays out the holdings table header as one padded row of name, symbol and weight cells.
 */
package app.holdings5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holdings4.HoldingsHeaderModel

@Composable
fun HeaderRow(model: HoldingsHeaderModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = 5.dp, horizontal = 8.dp)
    ) {
        // Only the name cell is bold, so it gets 3 of 5 width shares and is start-aligned. The
        // symbol and weight cells get 1 share each and are centered.
        HoldingsHeaderCell(text = model.name, bold = true)
        HoldingsHeaderCell(text = model.symbol)
        HoldingsHeaderCell(text = model.weight)
    }
}
