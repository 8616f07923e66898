/*
 * Stacks the tabs above the pager in a top-aligned column, giving both the same item and callback
 * so a tap and a swipe update the same selectedTab.
 */
package pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analysis.state.AnalysisAction as PagerAction
import analysis.pager.model.PagerItem

@Composable
fun PagerScreen(
    data: PagerItem,
    onAction: (PagerAction) -> Unit,
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        AnalysisTabs(data, onAction)
        PagerContent(data, onAction)
    }
}
