/*
 * Shows the no-data label centred across the full width, with its text looked up through a term
 * resolver.
 */
package ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import org.koin.compose.koinInject
import app.analysis3.AnalysisLabels
import app.theme.palette
import app.ui.compose3.AppTypography

/**
 * The resolver defaults to the instance Koin injects; a caller may pass its own instead.
 */
@Composable
fun TitleText(
    contentState: TermResolver = koinInject()
) {
    // The full-width box lets center alignment place the text midway horizontally.
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = contentState.resolve(AnalysisLabels.noData),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.H17Reg.textStyle
        )
    }
}
