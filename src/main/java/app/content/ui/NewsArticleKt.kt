/*
 * Builds the article screen as one lazy column, placing fixed items in order around item groups
 * that injected factories build for the HTML body, the comments and the outbrain block. Ticker,
 * related-news and analysis clicks are passed out through onAction. A launched effect watches the
 * list layout and calls the action factory's refresh when the last item comes into view.
 */
package app.content.ui

import app.article.event.ArticleEvent
import app.article.event.NewsArticle
import app.content.TermResolver
import html.HtmlContentProvider
import app.news.comments.CommentsScreenFactory
import app.theme.appColors
import app.ui.actions2.ActionFactory
import app.ui.modifiers.testTag
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.compose.koinInject

@Composable
fun NewsArticle(model: NewsArticle, termProvider: TermResolver, onAction: (ArticleEvent) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val htmlContentProvider = koinInject<HtmlContentProvider>()
    val commentsScreenFactory = koinInject<CommentsScreenFactory>()
    val actionFactory = koinInject<ActionFactory>()
    val listState = rememberLazyListState()

    // Each factory returns a function over the LazyListScope, which the column builder calls later
    // to add that group's items at its position. These calls run on every recomposition, since
    // nothing is remembered.
    val outBrainItems = actionFactory.makeSelectHandler(model.newsLink, "outbrain")
    val commentsItem = commentsScreenFactory.createScreen(model.commentsData, "comments")
    val contentItem = htmlContentProvider.createHandler(model.htmlContent, model.zoom, "content")

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.appColors.backgroundColor.color)
            .testTag("articleContent")
    ) {
        item(key = "header") {
            ArticleContent(model = model)
        }

        item(key = "mainImage") {
            ShowArticleImage(url = model.imageUrl)
        }

        item(key = "tickers") {
            TickerList(tickers = model.tickers, onTickerClick = onAction)
        }

        contentItem(this)

        item(key = "boxAd") {
            AdFooter(model.adParameters)
        }

        item(key = "footer") {
            ProviderSection(model.provider, termProvider)
        }

        commentsItem(this)

        item(key = "relatedNews") {
            showNewsItems(model.relatedNews, termProvider, onAction)
        }

        item(key = "teltaRo") {
            showAnalysisItems(model.teltaRo, termProvider, onAction)
        }

        item(key = "disclaimer") {
            Disclaimer(model.disclaimer)
        }

        outBrainItems.invoke(this)
    }

    // Keyed on Unit, so it starts once per composition. flowWithLifecycle stops collecting while
    // the lifecycle is below STARTED. distinctUntilChanged makes refresh fire only when the value
    // turns true, including a first true value.
    LaunchedEffect(Unit) {
        // Refresh once the last list item becomes visible.
        snapshotFlow { listState.layoutInfo }
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .map { isLastItemVisible(it) }
            .distinctUntilChanged()
            .collect { atBottom ->
                if (atBottom) {
                    actionFactory.refresh()
                }
            }
    }
}

/**
 * For example, with 12 items and last visible index 11, the check 11 >= 11 gives true, while index
 * 10 gives false. An empty list gives false, and no visible items maps to -1.
 */
private fun isLastItemVisible(layoutInfo: LazyListLayoutInfo): Boolean {
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val totalItems = layoutInfo.totalItemsCount
    return (totalItems > 0) && (lastVisibleItemIndex >= totalItems - 1)
}
