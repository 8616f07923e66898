/*
 * Renders the watchlist screen from a WebPromoState, where only Loading, Empty and Loaded draw
 * anything. Loaded builds a lazy column with a search bar, quote rows, an optional analysis button
 * and paged articles. One LazyListState is shared by the restore effect, the search field
 * callbacks and the scroll-reporting effect. A saved index is applied once enough articles are
 * paged in, and later index changes go back out through onAction. The item order in buildLazyList
 * fixes the indices that scrollToLastItem computes, so the two must change together.
 */
package app.watchlist4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.ads.banner.BannerAd
import app.search2.SearchUiRenderer
import app.ui.button.ButtonColumn
import app.ui.feed.FeedItem
import app.ui.feed.SectionHeader
import app.watchlist.state.WebPromoState
import app.watchlist.ui2.InstrumentRow
import app.watchlist3.ListItem
import holdings.navigation.MarketListAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import ui.panel.BackgroundBox.drawBackground

@Composable
internal fun WatchlistContent(
    screenState: WebPromoState,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit,
) {
    // Initial and Error draw nothing, not even a placeholder.
    when (screenState) {
        is WebPromoState.Initial,
        WebPromoState.Error,
        -> Unit

        is WebPromoState.Loading -> Placeholder()

        is WebPromoState.Empty -> EmptyWatchlistScreen(screenState, getTerm, onAction)

        is WebPromoState.Loaded -> WatchlistInternalContent(screenState, getTerm, onAction)
    }
}

@Composable
private fun WatchlistInternalContent(
    screenState: WebPromoState.Loaded,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit,
) {
    val articlesPagingItems = screenState.articles.collectAsLazyPagingItems()
    // Restore the last scroll position only when enough items are loaded to reach it
    val savedPosition = screenState.lastScrollPosition
    // With savedPosition 5, restoring waits until itemCount reaches 6. A saved 0 is skipped
    // because the list already starts at the top.
    val canRestore = savedPosition > 0 && articlesPagingItems.itemCount > savedPosition
    // A single list state is kept, and the saved index is applied once it can be reached.
    val scrollState = rememberLazyListState()
    // Keyed on canRestore, so this runs again only when that value flips. The index check keeps it
    // from moving a list that is already scrolled away from the top.
    LaunchedEffect(canRestore) {
        if (canRestore && scrollState.firstVisibleItemIndex == 0) {
            scrollState.scrollToItem(savedPosition)
        }
    }
    val scope = rememberCoroutineScope()
    // The same instance is passed to buildLazyList, so the search field and the search bar item
    // share it.
    val valreTraNotificationsFactory = koinInject<SearchUiRenderer>()
    // The lambdas scroll to the top, turn a term into a ShowMessage action, or jump past the
    // quotes and the analysis button.
    valreTraNotificationsFactory.showSearchField(
        screenState.deepLinkAction,
        { scrollToTopAction(scope, scrollState) },
        { term -> dispatchTermAction(onAction, term) },
        {
            scrollToLastItem(scope, screenState, scrollState)
        },
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = scrollState,
    ) {
        buildLazyList(
            screenState,
            articlesPagingItems,
            valreTraNotificationsFactory,
            onAction,
            getTerm,
        )
    }

    // A change of index cancels the running collection and starts a new one. Nothing is reported
    // until some article exists. distinctUntilChanged stops equal consecutive indices from sending
    // the same Scroll again.
    LaunchedEffect(scrollState.firstVisibleItemIndex) {
        if (articlesPagingItems.itemCount > 0) {
            snapshotFlow { ScrollPositionEffect.currentScrollValue(scrollState) }
                .distinctUntilChanged()
                .collect(
                    ScrollPositionEffect.ScrollIndexCollector(onAction),
                )
        }
    }
}

/**
 * Scrolls the list back to its first item
 */
private fun scrollToTopAction(
    scope: CoroutineScope,
    scrollState: LazyListState,
) {
    // This is launched in the composition scope because animateScrollToItem suspends.
    scope.launch {
        scrollState.animateScrollToItem(0)
    }
}

/**
 * Dispatches the action for the given term
 */
private fun dispatchTermAction(onAction: (MarketListAction) -> Unit, term: String) {
    onAction(MarketListAction.ShowMessage(term))
}

/**
 * Scrolls to the first item after the quotes and the analysis button
 */
private fun scrollToLastItem(
    scope: CoroutineScope,
    screenState: WebPromoState.Loaded,
    scrollState: LazyListState,
) {
    scope.launch {
        // Index 0 is the search bar, then come the quote rows, then the button if it is shown. For
        // example, 3 quotes with analysis gives 5, which is the item after the button; without
        // analysis it gives 4.
        val lastIndex = if (screenState.hasAnalysis) {
            screenState.quotes.size + 2
        } else {
            screenState.quotes.size + 1
        }
        scrollState.animateScrollToItem(lastIndex)
    }
}

private fun LazyListScope.buildLazyList(
    screenState: WebPromoState.Loaded,
    articlesPagingItems: LazyPagingItems<ListItem>,
    valreTraNotificationsFactory: SearchUiRenderer,
    onAction: (MarketListAction) -> Unit,
    getTerm: (String) -> String,
) {
    item {
        valreTraNotificationsFactory.showSearchBar(
            Modifier
                .padding(8.dp)
                .fillMaxWidth(),
        )
    }
    // Each separator is drawn inside its own item, so it adds no list index.
    items(screenState.quotes) { quote ->
        InstrumentRow(quote, onAction)
        drawBackground()
    }
    if (screenState.hasAnalysis) {
        item {
            ButtonColumn(getTerm("analysis"), onAction)
            drawBackground()
        }
    }
    // The header is added only once at least one article is loaded.
    if (articlesPagingItems.itemCount > 0) {
        item {
            SectionHeader(getTerm("watchlist_news_title"))
        }
    }
    // During a refresh, one placeholder item replaces all the article rows and the items that
    // follow them.
    if (articlesPagingItems.loadState.refresh == LoadState.Loading) {
        item(content = WatchlistComposableSingletons.lambda1)
    } else {
        // A null item renders nothing but still takes up its index.
        itemsIndexed(articlesPagingItems) { index, item ->
            if (item != null) {
                when (item) {
                    is ListItem.EmptyItem -> BannerAd()
                    is ListItem.ArticleItem -> {
                        FeedItem(index, item.article, onAction)
                        // No separator after the last loaded article
                        if (index != articlesPagingItems.itemSnapshotList.lastIndex) {
                            drawBackground()
                        }
                    }
                }
            }
        }
        // A loading item follows the articles while an append runs. The final item is added
        // whenever no refresh is running.
        if (articlesPagingItems.loadState.append is LoadState.Loading) {
            item(content = WatchlistComposableSingletons.lambda2)
        }
        item(content = WatchlistComposableSingletons.lambda3)
    }
}
