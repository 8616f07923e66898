/*
 * Shows a market value label and its value on one line. The label text is resolved through the
 * TermResolver with PositionStrings.marketValueKey, and its weight pushes the value to the right
 * edge. Unlike the leverage row, both texts use the primary text colour.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun showMarketValue(marketValue: String, termProvider: TermResolver) {
    Row {
        // The weight gives all leftover width to the label, keeping the amount at the trailing
        // edge.
        Text(
            modifier = Modifier.weight(1f),
            text = termProvider.resolve(PositionStrings.marketValueKey),
            style = AppTypography.H17Reg.textStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary(),
        )

        Text(
            text = marketValue,
            style = AppTypography.H17Reg.textStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary(),
        )
    }
}
