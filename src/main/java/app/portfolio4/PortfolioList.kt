/*
 * Shows loaded portfolios in a pull-to-refresh lazy list: an optional pro-unlock banner, one card
 * per portfolio item chosen by its kind, then a final WatchlistHeader item. Pulling down sends
 * RefreshPortfolios through onAction. The indicator follows state.isRefreshing, so it only stops
 * once the caller supplies a new state with that flag cleared. The same onAction is handed to
 * every child, so all their events reach one handler.
 */
package app.portfolio4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio.prounlock.UnderOverValuedProUnlock
import app.portfolio5.PortfolioEvent2
import app.portfolio5.PortfolioItem
import app.portfolio4.HoldingsCardContent as HoldingsCard
import app.portfolio4.TermLabel as WatchlistHeader
import app.portfolio4.WatchlistItem as PortfolioCard
import app.portfolio5.PortfolioState2
import app.theme.resolveTheme
import app.ui.modifiers.testTag as automationTag

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PortfolioList(
    state: PortfolioState2.Success,
    termProvider: TermResolver,
    onAction: (PortfolioEvent2) -> Unit
) {
    // Refreshing is read from state rather than held locally, so the indicator keeps spinning
    // until a new Success with isRefreshing false arrives.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { onAction(PortfolioEvent2.RefreshPortfolios) }
    )
    // The Box lets the indicator overlay the list's top centre, while pullRefresh on the Box picks
    // up drags from the list.
    Box(
        modifier = Modifier.pullRefresh(pullRefreshState)
    ) {
        // The 50 dp bottom content padding leaves space below the last item.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .automationTag("portfolioContainer"),
            contentPadding = PaddingValues(bottom = 50.dp)
        ) {
            // The pro-unlock banner is the first item only when the counts are non-null. Counts of
            // zero still show it.
            val proUnlockData = state.portfolios.proUnlockData
            if (proUnlockData != null) {
                item {
                    UnderOverValuedProUnlock(
                        proUnlockData = proUnlockData,
                        termProvider = termProvider,
                        onAction = onAction
                    )
                }
            }

            // No key is given, so items are tracked by position. Each row gets its own divider,
            // including the last one before the header.
            items(state.portfolios.portfolios) { item ->
                when (item) {
                    is PortfolioItem.Watchlist -> PortfolioCard(item, termProvider, onAction)
                    is PortfolioItem.Holdings -> HoldingsCard(item, onAction)
                }
                Divider(color = resolveTheme(MaterialTheme.colors).borderColor.primary)
            }

            item {
                WatchlistHeader(termProvider, onAction)
            }
        }
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
            contentColor = resolveTheme(MaterialTheme.colors).textColor.accent
        )
    }
}
