/*
 * Shows the market value label, resolved through termProvider from SummaryLabels.marketValueLabel,
 * beside the given marketValue. The label is weighted to fill the free width, which pushes the
 * value to the row's end.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun MarketValueRow(marketValue: String, termProvider: TermResolver) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the other label rows, both texts here use the primary color and the larger H18
        // styles: regular for the label and medium for the value.
        Text(
            text = termProvider.resolve(SummaryLabels.marketValueLabel),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
            style = AppTypography.H18Reg.style
        )
        Text(
            text = marketValue,
            color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
            style = AppTypography.H18Med.style
        )
    }
}
