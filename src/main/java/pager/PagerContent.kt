/*
 * Shows one Articles page per tab in a horizontal pager and keeps page and selected tab in step
 * both ways: a page change reports its tab as selectedTab through onAction, and a selection change
 * arriving in data scrolls the pager to it.
 */
package pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.instruments.ui2.Articles
import app.analysis.state.AnalysisAction as PagerAction
import analysis.pager.model.PagerItem
import app.feed2.ArticlesNavigationData as NavigationData2

@Composable
fun PagerContent(
    data: PagerItem,
    onAction: (PagerAction) -> Unit,
) {
    val selectedTabIndex = data.tabs.indexOf(data.selectedTab)
    val pagerState =
        rememberPagerState(
            initialPage = selectedTabIndex,
            pageCount = { data.tabs.size },
        )
    // Keys the first effect, so it runs once on first composition and again each time currentPage
    // changes.
    val snapshotKey = pagerState.currentPage

    LaunchedEffect(snapshotKey) {
        onAction.invoke(PagerAction.PagerItemUpdate(data.copy(selectedTab = data.tabs[pagerState.currentPage])))
    }


    LaunchedEffect(selectedTabIndex) {
        // Follow selection changes that come from outside the pager.
        pagerState.scrollToPage(selectedTabIndex)
    }

    // Only the page at currentPage gets isActive set to true.
    HorizontalPager(
        state = pagerState,
        pageContent = { pageIndex ->
            val tab = data.tabs[pageIndex]
            Articles(
                NavigationData2(
                    title = tab.title,
                    screenId = tab.screenId,
                    entryPoint = data.entryPoint,
                ),
                isActive = pageIndex == pagerState.currentPage
            )
        },
    )
}
