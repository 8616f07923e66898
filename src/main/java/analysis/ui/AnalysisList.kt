/*
 * Renders a loaded list of analysis items as clickable rows separated by themed dividers, or a
 * centred no-data message when the list is empty.
 */
package analysis.ui

import ti.AnalysisItem
import analysis.state.AnalysisLoadState
import app.content.TermResolver
import app.instrument.analysis.AnalysisIntent
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import instrument.analysis.overview.AnalysisLabels
import org.koin.compose.koinInject

@Composable
fun AnalysisList(
    state: AnalysisLoadState.Loaded,
    onAction: (AnalysisIntent) -> Unit = ::ignoreAction,
    termResolver: TermResolver = koinInject(),
) {
    // Rows go straight into the caller's layout with no container of their own, so stacking
    // depends on the surrounding Column in AnalysisScreen.
    state.items.forEachIndexed { index, analysisItem ->
        AnalysisItem(
            analysisItem,
            Modifier
                .clickable { onAction(AnalysisIntent.ItemClick(analysisItem)) }
                .padding(16.dp),
        )
        // Dividers appear only between rows: with three items, indexes 0 and 1 get one and index 2
        // (lastIndex) does not, so there are two in all, and a single item gets none.
        if (index < state.items.lastIndex) {
            Divider(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
        }
    }
    // When the list is empty, the loop above emits nothing, and this message is shown instead.
    if (state.items.isEmpty()) {
        Text(
            termResolver.resolve(AnalysisLabels.noDataLabel),
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Reg.textStyle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This is the default for onAction, so callers may omit it and clicks are then dropped.
 */
private fun ignoreAction(it: AnalysisIntent) {
}
