/*
 * Renders the guest watchlist screen by switching on GuestWatchlistState. Loading shows a spinner,
 * Empty hands off to EmptyWatchlistScreen, Loaded builds a scrolling list, and Initial and Error
 * draw nothing. In the loaded case, one SearchUiRenderer from the current Koin scope is shared
 * between the search field and the search bar item. buildWatchlistList extends LazyListScope, so
 * it must run inside a LazyColumn content block. It emits items in a fixed order: search bar,
 * quote rows, optional analysis buttons, portfolio buttons, then articles.
 */
package app.watchlist4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search2.SearchUiRenderer
import app.ui.button.ButtonColumn
import app.ui.feed.ValreTraScreen as showArticles
import app.ui.paywall.PortfolioButtons
import app.watchlist.state.GuestWatchlistState
import app.watchlist.ui2.InstrumentRow
import app.watchlist3.InstrumentModel
import holdings.navigation.MarketListAction
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import ui.panel.BackgroundBox.drawBackground

@Composable
internal fun GuestWatchlistContent(
    screenState: GuestWatchlistState,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit,
) {
    // Initial and Error share one branch that emits nothing, so the screen stays blank in those
    // states.
    when (screenState) {
        is GuestWatchlistState.Initial, GuestWatchlistState.Error -> {
        }

        is GuestWatchlistState.Loading -> Placeholder()
        is GuestWatchlistState.Loaded -> GuestWatchlistInternalContent(screenState, getTerm, onAction)
        is GuestWatchlistState.Empty -> EmptyWatchlistScreen(screenState, getTerm, onAction)
    }
}

@Composable
private fun GuestWatchlistInternalContent(
    screenState: GuestWatchlistState.Loaded,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit
) {
    // The list state is created outside the LazyColumn so the search field's clear callback can
    // scroll this same list.
    val scrollState = rememberLazyListState()
    // animateScrollToItem suspends, so the clear callback launches it in a scope tied to this
    // composable's lifetime.
    val scope = rememberCoroutineScope()
    val koinScope = currentKoinScope()
    // Keyed on the Koin scope, the renderer is fetched once and reused across recompositions; it
    // is fetched again only when the scope changes.
    val valreTraNotificationsFactory: SearchUiRenderer = remember(koinScope) {
        koinScope.get<SearchUiRenderer>()
    }
    // Clearing the search scrolls back to index 0, which is the search bar item; the search and
    // submit callbacks do nothing here.
    valreTraNotificationsFactory.showSearchField(
        lang = null,
        onClearSearchClicked = { scope.launch { scrollState.animateScrollToItem(0) } },
        onSearchClicked = {},
        onSearch = {},
    )
    LazyColumn(
        state = scrollState,
        modifier = Modifier.fillMaxSize(),
    ) {
        buildWatchlistList(screenState, valreTraNotificationsFactory, onAction, getTerm)
    }
}

private fun LazyListScope.buildWatchlistList(
    screenState: GuestWatchlistState.Loaded,
    valreTraNotificationsFactory: SearchUiRenderer,
    onAction: (MarketListAction) -> Unit,
    getTerm: (String) -> String,
) {
    item {
        valreTraNotificationsFactory.showSearchBar(modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth())
    }

    val list: List<InstrumentModel> = screenState.guestWatchlistModel.quotes
    // Each quote gets one row, found by position, followed by a drawn background; an empty quotes
    // list adds no rows, but the items after it still appear.
    items(
        count = list.size,
        key = null,
    ) { index -> InstrumentRow(list[index], onAction); drawBackground() }

    // The analysis buttons are added only when hasAnalysis is true, labelled with the term looked
    // up for "analysis".
    if (screenState.hasAnalysis) {
        item {
            ButtonColumn(getTerm("analysis"), onAction)
            drawBackground()
        }
    }
    item {
        PortfolioButtons(getTerm, onAction)
        drawBackground()
    }

    // The articles come last and, unlike the items above, draw no background after them.
    item {
        showArticles(screenState.articles, getTerm, onAction)
    }
}
