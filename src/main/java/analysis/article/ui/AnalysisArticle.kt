/*
 * Renders an article screen as one lazy column and calls refresh on the injected action factory
 * when the list reaches its end. AnalysisArticle gets three item builders from Koin-injected
 * factories, each a LazyListScope extension, and passes them with the model to buildLazyItems,
 * which fixes the item order. A launched effect reads the same listState the column uses and feeds
 * its layout info to isLastItemVisible.
 */
package analysis.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleModel
import app.content.TermResolver
import app.news.comments.CommentsScreenFactory
import app.theme.QuaviRoPalettes
import app.ui.actions2.ActionFactory
import app.ui.modifiers.testTag
import html.HtmlContentProvider
import org.koin.compose.koinInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun AnalysisArticle(
    model: ArticleModel,
    termProvider: TermResolver,
    onAction: (ArticleEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val contentRenderer = koinInject<HtmlContentProvider>()
    val commentsRenderer = koinInject<CommentsScreenFactory>()
    val outBrainRender = koinInject<ActionFactory>()

    // This one state is shared by the LazyColumn and the effect below, so the effect sees the
    // scroll position of this list.
    val listState = rememberLazyListState()
    // Each builder only adds its items when invoked as a receiver inside the column's scope, which
    // buildLazyItems does.
    val outBrainItems: LazyListScope.() -> Unit = outBrainRender.makeSelectHandler(model.articleUrl, "outbrain")
    val commentsItem: LazyListScope.() -> Unit = commentsRenderer.createScreen(model.commentsParams, "comments")
    val contentItem: LazyListScope.() -> Unit = contentRenderer.createHandler(model.articleText, model.finalZoomLevel, "content")
    val paddingValues = PaddingValues(bottom = 24.dp)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.color)
            .testTag("analysisArticleContainer"),
        state = listState,
        contentPadding = paddingValues
    ) {
        buildLazyItems(contentItem, commentsItem, outBrainItems, model, termProvider, onAction, this)
    }

    // Notify the outbrain provider whenever the last list item becomes visible
    LaunchedEffect(Unit) {
        // flowWithLifecycle stops collecting while the lifecycle is below STARTED.
        // distinctUntilChanged makes refresh fire once each time the end comes into view, not on
        // every layout pass. Scrolling away and back fires it again.
        snapshotFlow { listState.layoutInfo }
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .map(::isLastItemVisible)
            .distinctUntilChanged()
            .collect { isLastVisible ->
                if (isLastVisible) {
                    outBrainRender.refresh()
                }
            }
    }
}

private fun buildLazyItems(
    contentItem: LazyListScope.() -> Unit,
    commentsItem: LazyListScope.() -> Unit,
    outBrainItems: LazyListScope.() -> Unit,
    model: ArticleModel,
    termProvider: TermResolver,
    onAction: (ArticleEvent) -> Unit,
    lazyListScope: LazyListScope
) {
    // Items are added in display order, so whatever outBrainItems adds is last and is what the end
    // check detects. Keys must be unique, which is why the two TermCard rows use different keys.
    with(lazyListScope) {
        item(key = "header") { AuthorInfo(model) }

        item(key = "authorSectionTop") { TermCard(model, termProvider, onAction) }

        item(key = "dividerTop") { Divider() }

        contentItem(lazyListScope)

        commentsItem(lazyListScope)

        item(key = "boxAd") { showAdFooter(model.adParameters) }

        item(key = "dividerBottom") { Divider() }

        item(key = "authorSectionBottom") { TermCard(model, termProvider, onAction) }

        item(key = "disclaimer") { DisclaimerText(model.legalLink) }

        outBrainItems()
    }
}

private fun isLastItemVisible(layoutInfo: LazyListLayoutInfo): Boolean {
    // With 12 items and index 11 visible, 11 >= 11 gives true. An empty list gives -1 and a count
    // of 0. The count check then returns false, where -1 >= -1 alone would be true.
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val totalItemsCount = layoutInfo.totalItemsCount
    return totalItemsCount > 0 && lastVisibleItemIndex >= totalItemsCount - 1
}
