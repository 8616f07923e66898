/*
 * Shows the earnings history heading as a full-width band, with its label text resolved through
 * the injected TermResolver.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import earnings.labels.EarningsLabels
import org.koin.compose.koinInject

@Composable
fun ShowSubtitle(
    term: TermResolver = koinInject()
) {
    // Background comes before padding, so the primary background also fills the 16 dp horizontal
    // and 4 dp vertical margins around the tertiary-coloured text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.resolveTheme().background.primary)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        text = term.resolve(EarningsLabels.earningsHistory),
        color = MaterialTheme.colors.resolveTheme().textColor.tertiary,
        style = AppTypography.B14Med.textStyle
    )
}
