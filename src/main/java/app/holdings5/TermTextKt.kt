/*
 * Shows a no-data message centered in a full-width box of fixed 100 dp height. The text comes from
 * the given TermResolver and is colored with the theme's primary text color.
 */
package app.holdings5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import instrument.holdings.labels.HoldingsLabels

@Composable
fun termText(
    termProvider: TermResolver,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label key is fixed, so the wording shown depends only on what the resolver returns
        // for HoldingsLabels.noDataLabel.
        Text(
            text = termProvider.resolve(HoldingsLabels.noDataLabel),
            color = ThemePalettes.resolveTheme(MaterialTheme.colors)
                .textColor.primary,
            style = AppTypography.B14Reg.textStyle,
        )
    }
}
