/*
 * Draws the loaded articles as a divided LazyColumn that supports pull-to-refresh. A pull sends
 * Refresh. The spinner is driven only by data.isRefreshing, so it stays shown until new data
 * reports that refreshing has finished. When the last article is composed, another page is
 * requested if one exists and none is loading. While a page loads, spacers are added to the end of
 * the list.
 */
package app.headlines.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import app.theme.palette
import news.ArticleData
import news.BreakingNewsData
import news.NewsEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeadlinesList(
    data: BreakingNewsData,
    onAction: (NewsEvent) -> Unit,
) {
    val articles = data.articles
    val isRefreshing = data.isRefreshing
    // onRefresh only sends the event. The refreshing flag must come back through data for the
    // indicator to stop.
    val refreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { onAction(NewsEvent.Refresh) },
        )

    Box(
        modifier =
        Modifier
            .pullRefresh(refreshState),
    ) {
        LazyColumn(
            contentPadding = PaddingValues(bottom = 40.dp),
        ) {
            // Each item is keyed by article id, so ids must be unique within the list: LazyColumn
            // throws on duplicate keys.
            items(
                count = articles.size,
                key = { index ->
                    articles[index].let { article ->
                        itemKey(index, article)
                    }
                },
            ) { index ->
                val article = articles[index]
                NewsItem(
                    article,
                    onAction,
                )
                Divider(color = MaterialTheme.colors.palette.borderColor.divider)

                // Request the next page once the last item is composed
                if (index == articles.lastIndex && data.nextPage != null && !data.isLoadingPage) {
                    // For example, with 20 articles, composing index 19 while nextPage is non-null
                    // and isLoadingPage is false sends one request. An empty list composes no
                    // items, so it never requests a page from here.
                    onAction(NewsEvent.PageLoadRequested)
                }
            }

            // The two 10dp spacers add 20dp to the end of the list only while a page is loading.
            if (data.isLoadingPage) {
                item { Spacer(modifier = Modifier.size(10.dp)) }
                item { Spacer(modifier = Modifier.size(10.dp)) }
            }
        }

        // Declared after the list inside the Box, so it draws on top of the list at the top
        // centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = MaterialTheme.colors.palette.backgroundColor.elevated,
            contentColor = MaterialTheme.colors.palette.iconColor.indicator,
        )
    }
}

/**
 * The key is the article id alone, so composed items keep their identity when a refresh or new
 * page shifts positions.
 */
private fun itemKey(
    index: Int,
    item: ArticleData,
) = item.id
