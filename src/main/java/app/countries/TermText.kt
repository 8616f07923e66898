/*
 * Shows the no-data label, resolved from ValuationLabels.noDataLabel through the given
 * TermResolver. It is centred across the full width in the base text colour and B14Reg style.
 */
package app.countries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import valuation.ValuationLabels

@Composable
fun TermText(termProvider: TermResolver) {

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The 10dp horizontal and 16dp vertical padding match the padding around the spinner in
        // Divider.kt.
        Text(
            text = termProvider.resolve(ValuationLabels.noDataLabel),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 16.dp),
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.base,
            style = AppTypography.B14Reg.textStyle
        )
    }

}
