/*
 * Shows one row with the resolved amount-and-average-price label at the start and the caller's
 * preformatted value at the end, both in the same theme colour and type style.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

object AmountAndAvgPrice {
    @Composable
    fun renderAmountAndAvgPrice(amountAndAvgPrice: String, termProvider: TermResolver) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the label take only the width the value leaves, which pushes the
            // value to the row's end; a long label wraps instead of squeezing the value.
            Text(
                text = termProvider.resolve(SummaryLabels.amountPriceLabel),
                modifier = Modifier.weight(1f),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Reg.style
            )
            // The value string is shown exactly as given, since no formatting happens here.
            Text(
                text = amountAndAvgPrice,
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Reg.style
            )
        }
    }
}
