/*
 * Shows a centered no-data message. The text comes from a term resolver, which defaults to one
 * injected by Koin, so callers can pass a different one.
 */
package financials.ui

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
import app.financials.state.FinancialsLabels
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

@Composable
fun TermLabel(termProvider: TermResolver = koinInject()) {
    val noDataText = termProvider.resolve(FinancialsLabels.noData)
    Box(
        modifier = Modifier
            .padding(top = 100.dp, bottom = 100.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center) {
        Text(
            noDataText,
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
            style = AppTypography.B14Reg.style
        )
    }
}
