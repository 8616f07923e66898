/*
 * Builds the header row of the top holdings table: three column titles (name, symbol, weight)
 * resolved through termProvider, drawn in the theme's secondary text colour with the B14Med style.
 * The row and each title carry test tags so UI tests can find them.
 */
package app.holding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.funds.FundLabels
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun TableHeader(termProvider: TermResolver) {
    // Only the top, start and end get 16dp padding, so the header sits directly against whatever
    // follows it.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .testTag("top_holdings_table_header"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Name column header
        Text(
            text = termProvider.resolve(FundLabels.name),
            modifier =
                Modifier
                    .weight(3f)
                    .testTag("top_holdings_table_header_name"),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Med.style(),
        )
        // Weights 3, 1 and 1 give the name column three fifths of the width and the other two
        // columns a fifth each; with 328dp left after padding that is 196.8dp, 65.6dp and 65.6dp.
        // The two narrow columns are centred, while the name stays start-aligned.
        Text(
            text = termProvider.resolve(FundLabels.symbol),
            modifier =
                Modifier
                    .weight(1f)
                    .testTag("top_holdings_table_header_symbol"),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Med.style(),
            textAlign = TextAlign.Center,
        )

        // % weight column header
        Text(
            text = termProvider.resolve(FundLabels.weight),
            modifier =
                Modifier
                    .weight(1f)
                    .testTag("top_holdings_table_header_weight"),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Med.style(),
            textAlign = TextAlign.Center,
        )
    }
}
