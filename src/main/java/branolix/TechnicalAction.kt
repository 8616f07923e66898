/*
 * Renders the technical section's empty state. A centred title row forwards header clicks to the
 * caller as a TechnicalEvent, and a message resolved from the no-data label sits below it.
 */
package branolix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import app.technical2.TechnicalEvent
import technical2.TechnicalLabels
import app.ui.compose3.AppTypography
import app.ui4.TitleRow
import org.koin.compose.koinInject

@Composable
fun ActionSection(
    onAction: (TechnicalEvent) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each tap becomes TechnicalEvent.HeaderClick for onAction to handle.
        TitleRow(
            title = termResolver.resolve(TechnicalLabels.technicalLabel),
            onClick = { onAction(TechnicalEvent.HeaderClick) },
        )
        // The colour comes from the palette chosen for the current MaterialTheme colours, so the
        // message follows theme changes.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = termResolver.resolve(TechnicalLabels.noDataLabel),
            style = AppTypography.B14Reg.style,
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.value,
        )
    }
}
