package pager.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.callbacks.ResultCallback
import app.feed.ArticlesNavigationData
import app.news.screen.PagerData
import app.news.screen.ScreenEvent
import app.news.screen.TabContent
import app.news5.ArticlesList
import org.koin.compose.LocalKoinScope

/**
 * The horizontal pager composable that shows the content of each tab in a swipeable view.
 *
 * @param data The pager data containing tabs and the selected tab index
 * @param onAction Callback for pager actions
 */
@Composable
fun Pager(
    data: PagerData,
    onAction: (ScreenEvent) -> Unit
) {
    val scope = LocalKoinScope.current
    // Resolved once per Koin scope; remember keeps the same callback across recompositions.
    val articleViewStateHolder = remember(scope) { scope.get<ResultCallback>() }

    // initialPage applies only when the state is first created. Later selection changes arrive
    // through the effect below.
    val pagerState = rememberPagerState(
        initialPage = data.selectedTabIndex
    ) {
        // Page count is read from tabs.size, so a changed tab list resizes the pager.
        data.tabs.size
    }

    // Runs whenever settledPage changes, swipes included, so the caller's selected tab follows the
    // pager.
    LaunchedEffect(pagerState.settledPage) {
        onAction(ScreenEvent.TabChanged(pagerState.settledPage))
    }

    // Scrolls when the selection changes in data, for example after a tab click.
    LaunchedEffect(data.selectedTabIndex) {
        pagerState.animateScrollToPage(data.selectedTabIndex)
    }

    HorizontalPager(state = pagerState) { page ->
        val tab = data.tabs[page]
        // Only the current page gets true; other pages composed by the pager get false.
        val isCurrentScreen = page == pagerState.currentPage
        when (tab) {
            is TabContent.Breaking -> {
                articleViewStateHolder.onResult(isCurrentScreen)
            }

            is TabContent.Default -> {
                ArticlesList(
                    navData = ArticlesNavigationData(
                        screenId = tab.data.screenId,
                        smlLink = tab.data.smlLink,
                    ),
                    loadOnStart = isCurrentScreen
                )

            }
        }
    }
}
