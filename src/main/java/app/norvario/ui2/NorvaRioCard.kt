/*
 * Renders the loaded overview blocks inside a pull-to-refresh container. The spinner follows
 * state.isRefreshing, so after a pull it keeps showing until a new Loaded state arrives with that
 * flag cleared.
 */
package app.norvario.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import app.ui.modifiers.nestedPullRefresh
import app.theme.appColors

/**
 * The main Pro Tips card composable for the loaded state.
 *
 * Supports pull-to-refresh; a refresh sends [InstrumentIntent.RefreshData] via [onAction].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NorvaRioCard(
    state: InstrumentState.Loaded,
    onAction: (InstrumentIntent) -> Unit,
) {

    // The same isRefreshing flag drives both this gesture state and the indicator below, so the
    // two always agree.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = {
            onAction(InstrumentIntent.RefreshData)
        },
    )

    // nestedPullRefresh lets a pull on scrollable content inside the blocks trigger the refresh.
    Box(modifier = Modifier.nestedPullRefresh(pullRefreshState)) {
        OverviewBlocks(state = state, onAction = onAction)

        // Declared after the blocks, so the Box draws it on top of them, centred on the top edge.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = MaterialTheme.colors.appColors.backgroundColor.secondary,
            contentColor = MaterialTheme.colors.appColors.iconColor.primary,
        )
    }
}
