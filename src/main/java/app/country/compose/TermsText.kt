/*
 * Shows one centered text resolved from EarningsEmptyState.emptyState through the given
 * TermResolver, using the palette's text color and the B14Reg style.
 */
package app.country.compose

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
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import earnings.EarningsEmptyState

@Composable
fun TermsText(
    termProvider: TermResolver,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it sets, such as a weight, applies before the
    // full width and the 16 dp padding on all sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = termProvider.resolve(EarningsEmptyState.emptyState),
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
            style = AppTypography.B14Reg.style,
        )
    }
}
