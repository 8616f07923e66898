/*
 * Lays out the analysis section: a title row, then content chosen by load state. Loaded shows the
 * item list and Loading shows placeholder rows. Error returns before anything is emitted, not even
 * the title.
 */
package analysis.ui

import analysis.state.AnalysisLoadState
import app.content.TermResolver
import app.instrument.analysis.AnalysisIntent
import app.ui4.TitleRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import instrument.analysis.overview.AnalysisLabels
import org.koin.compose.koinInject

@Composable
fun AnalysisScreen(
    instrumentId: Long,
    state: AnalysisLoadState,
    onAction: (AnalysisIntent) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // Nothing is shown for the error state
    if (state is AnalysisLoadState.Error) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        TitleRow(
            termResolver.resolve(AnalysisLabels.analysisLabel)
        ) {
            // Tapping the title requests the analysis tab for the instrumentId passed in, not for
            // anything taken from the state's items.
            onAction(AnalysisIntent.OpenAnalysisTab(instrumentId))
        }
        // Error has already returned above, so only Loaded and Loading add content here. Any other
        // state leaves just the title.
        when (state) {
            is AnalysisLoadState.Loaded -> AnalysisList(state, onAction, termResolver)
            AnalysisLoadState.Loading -> PlaceholderContent()
            else -> {}
        }
    }
}
