/*
 * Draws the Save action for the edit screen and sends PortfolioEvent.Save when it is tapped. It
 * works only with a Success state and compares the original and edited portfolios to decide
 * whether saving is possible. While a save runs, a small spinner is drawn over the label, which is
 * made transparent.
 */
package app.reorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio4.PortfolioStrings
import app.portfolio5.PortfolioEvent
import app.portfolio5.PortfolioState
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun TermActionRow(
    state: PortfolioState,
    termProvider: TermResolver,
    onAction: (PortfolioEvent) -> Unit,
) {
    // Any state other than Success renders nothing at all.
    val successState = state as? PortfolioState.Success ?: return
    // This relies on the two collections being equal. If the edits return everything to its
    // original values, the button is disabled again.
    val hasChanges = successState.portfolios != successState.editedPortfolios

    Box(
        modifier = Modifier.padding(end = 15.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = termProvider.resolve(PortfolioStrings.save).uppercase(),
            modifier = Modifier.clickable(
                enabled = hasChanges && !successState.isSaving,
                onClick = { onAction(PortfolioEvent.Save) },
            ),
            // The label is hidden while the progress indicator is shown on top of it
            color = if (successState.isSaving) {
                Color.Transparent
            } else if (hasChanges) {
                MaterialTheme.colors.palette.main.primary
            } else {
                MaterialTheme.colors.palette.main.secondary
            },
            style = AppTypography.Btn12Med.style
        )
        if (successState.isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = MaterialTheme.colors.palette.main.primary,
                strokeWidth = 1.5.dp
            )
        }
    }
}
