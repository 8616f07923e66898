/*
 * Renders an earnings screen as a pull-to-refresh lazy list. The refresh state follows
 * data.isRefreshing, and pulling sends a Refresh event with the instrument id through onAction.
 * populateList fills the list from data.history and data.chart. The indicator sits in the same Box
 * at the top centre.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.resolveTheme
import app.ui.modifiers.nestedPullRefresh
import earnings4.EarningsData
import earnings4.EarningsEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeedListScreen(data: EarningsData, onAction: (EarningsEvent) -> Unit) = Box(Modifier) {
    // A pull calls dispatchAction, and the indicator stays visible for as long as
    // data.isRefreshing is true.
    val pullRefreshState = rememberPullRefreshState(data.isRefreshing, { dispatchAction(onAction, data) })

    LazyColumn(Modifier.fillMaxSize().nestedPullRefresh(pullRefreshState)) {
        populateList(data, onAction)
    }
    val theme = resolveTheme(MaterialTheme.colors)
    // It is declared after the LazyColumn so that it draws on top of the list.
    PullRefreshIndicator(data.isRefreshing,
            pullRefreshState, Modifier.align(Alignment.TopCenter), backgroundColor = theme.backgroundColor.surface, contentColor = theme.accentColor.primary)
}

private fun dispatchAction(onAction: (EarningsEvent) -> Unit, data: EarningsData) {
    onAction(EarningsEvent.Refresh(data.instrumentId))
}

/**
 * Inside this block, latest, items, hasMoreHistory and isLoadingMore resolve against data.history.
 */
private fun LazyListScope.populateList(data: EarningsData, onAction: (EarningsEvent) -> Unit) = with(data.history) {
    item { StatsCard(latest) }
    item(content = ChartItemLambdas.subtitleItem)
    item(content = ChartItemLambdas.spacer10Item)
    item { BarChartSection(data.chart) }
    item(content = ChartItemLambdas.spacer30Item)
    item(content = ChartItemLambdas.headerItem)
    item(content = ChartItemLambdas.spacer8Item)

    // Inside this lambda, data is one history entry and shadows the screen's data. Each row has a
    // divider above it, and the closing divider after the last row comes from dividerItem.
    items(items) { data ->
        Divider(color = resolveTheme(MaterialTheme.colors).lineColor.divider)
        renderRow(data)
    }
    item(content = ChartItemLambdas.dividerItem)
    item(content = ChartItemLambdas.spacer25Item)

    // The footer gets the history's paging flags together with onAction, so it can raise further
    // events.
    item { ActionRow(hasMoreHistory, isLoadingMore, onAction) }

    item(content = ChartItemLambdas.spacer40Item)
}
