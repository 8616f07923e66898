/*
 * Shows a centred placeholder message across the full width in the primary text colour, with its
 * text looked up through the given TermResolver from the no-data alert label.
 */
package app.terminal.ui4

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.content.TermResolver
import app.ui.compose3.AppTypography
import ui.labels.AlertLabels

@Composable
internal fun drawTermInfo(termProvider: TermResolver){
    Box( modifier = Modifier
        .fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The label is resolved again each time this composable recomposes rather than cached.
        Text(
            text = termProvider.resolve(AlertLabels.noData),
            color = app.theme.AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Reg.textStyle,
        )
    }
}
