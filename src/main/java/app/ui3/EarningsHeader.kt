/*
 * Draws a one-line header for an earnings table: a release-date label, a blank gap, then
 * right-aligned actual and forecast labels. Label text comes from the resolver, and colors come
 * from the palette matched to the current Material color scheme.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import earnings.labels.EarningsLabels
import org.koin.compose.koinInject

@Composable
fun header(resolver: TermResolver = koinInject()) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weights split the width 1.2 : 1 : 1 : 1 across this label, the spacer and the two value
        // labels. Out of 4.2, this column gets about 29% and each other slot about 24%.
        Text(
            text = resolver.resolve(EarningsLabels.releaseDate),
            style = AppTypography.B14Med.textStyle,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1.2f)
        )
        // This slot holds no content and only takes up width.
        Spacer(modifier = Modifier.weight(1f))
        // End alignment keeps both value labels flush right in their equal-width columns.
        Text(
            text = resolver.resolve(EarningsLabels.actual),
            style = AppTypography.B14Med.textStyle,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = resolver.resolve(EarningsLabels.forecast),
            style = AppTypography.B14Med.textStyle,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f)
        )
    }
}
