/*
 * Displays the news feed as a lazy list with pull-to-refresh and maps each ListItem variant to its
 * own composable. Every user event is passed on through onAction. Three flags on data drive the
 * state: isRefreshing feeds both the gesture state and the indicator, isLoadingPage adds a
 * trailing spinner item and holds back repeated page requests, and nextPage decides whether
 * reaching the end asks for more. All ad variants share data.adParams and differ only in slot
 * size.
 */
package app.news5

import analytics2.AdSize2 as AdSlot
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ArticleEvent
import app.feed.ListItem
import app.feed.ArticlesData as NewsListData
import app.ui.modifiers.testTag
import app.theme.appColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsList(
    data: NewsListData,
    onAction: (ArticleEvent) -> Unit
) {
    // A pull only emits ArticleEvent.Refresh. The spinner keeps showing until the caller sets
    // data.isRefreshing back to false, because this list never clears it.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = data.isRefreshing,
        onRefresh = { onAction(ArticleEvent.Refresh) }
    )

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState)
    ) {
        // The 40dp bottom padding lets the last item, or the loading spinner, scroll clear of the
        // bottom edge.
        LazyColumn(
            modifier = Modifier.testTag("newsContainer"),
            contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp)
        ) {
            // The three ad variants map to BANNER_320_100, BANNER_320_50 and FOOTER_BOX_VIEW
            // respectively.
            itemsIndexed(data.items) { index, item ->
                when (item) {
                    is ListItem.TwoInRow -> ArticlePairContent(
                        article1 = item.article1,
                        article2 = item.article2,
                        onAction = onAction
                    )

                    is ListItem.WideImage -> ArticleCardContent(
                        data = item.data,
                        onAction = onAction
                    )

                    is ListItem.ImageFirst -> NewsArticleItem(
                        data = item.data,
                        onAction = onAction
                    )

                    is ListItem.ImageLast -> NewsArticleCard(
                        data = item.data,
                        onAction = onAction
                    )

                    is ListItem.AdBanner -> SizedParamsContent(
                        size = AdSlot.BANNER_320_100,
                        params = data.adParams
                    )

                    is ListItem.SlimAdBanner -> SizedParamsContent(
                        size = AdSlot.BANNER_320_50,
                        params = data.adParams
                    )

                    is ListItem.FooterAdBanner -> SizedParamsContent(
                        size = AdSlot.FOOTER_BOX_VIEW,
                        params = data.adParams
                    )

                    is ListItem.Analysis -> MoreAnalysisSection(
                        articles = item.articles,
                        onAction = onAction
                    )

                    is ListItem.ProBanner -> ErrorContent(onAction = onAction)
                }
                ItemSpacing(items = data.items, index = index)

                // Request the next page once the last item is shown
                if (index == data.items.lastIndex) {
                    // With 20 items, composing index 19 while nextPage is non-null and
                    // isLoadingPage is false emits PageLoadRequested. The request is sent during
                    // composition, so it can repeat on each recomposition of that item until the
                    // caller sets isLoadingPage. An empty list has lastIndex -1, so it never
                    // matches and never requests a page.
                    if (data.nextPage != null) {
                        if (!data.isLoadingPage) {
                            onAction(ArticleEvent.PageLoadRequested)
                        }
                    }
                }
            }

            // The spinner is added as a separate item after all list items, so it appears below
            // the last article while a page loads.
            if (data.isLoadingPage) {
                item { CircularProgressBar(isLoading = true) }
            }
        }

        // It is declared after the LazyColumn inside the Box, so it draws above the list, pinned
        // to the top centre. With scale false it does not grow or shrink as it is pulled.
        PullRefreshIndicator(
            refreshing = data.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = MaterialTheme.colors.appColors.backgroundColor.surface,
            contentColor = MaterialTheme.colors.appColors.accent.primary,
            scale = false
        )
    }
}
