/*
 * Shows the search results as a horizontal pager with one page per tab, and keeps it in step with
 * the selected tab index in both directions. A swipe to a new page reports TabChanged through
 * onAction. A change of selectedTabIndex coming from outside scrolls the pager to that page. Each
 * page chooses its content by the type of its tab and passes along the current search key.
 */
package app.search5

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.instruments5.SearchInstruments
import app.news6.SearchEvents
import app.search.state.PagerData
import app.search.state.SearchAction
import app.search.state.SearchTabTitle
import app.search.ui.SearchAnalysis
import authors.ui.SearchAuthors
import search.news.ui.SearchNews

@Composable
public fun Pager(
    data: PagerData,
    onAction: (SearchAction) -> Unit
) {
    // The page count is read through a lambda, so a change in the number of tabs is picked up
    // without building new pager state.
    val pagerState = rememberPagerState(initialPage = data.selectedTabIndex, pageCount = { pageCount(data) })

    // Only trigger action when the actual page changes
    LaunchedEffect(pagerState.currentPage) {
        // This also runs once on first composition, which reports the initial page.
        onAction(SearchAction.TabChanged(pagerState.currentPage))
    }

    // Scroll when Tab is selected
    LaunchedEffect(data.selectedTabIndex) {
        // An offset fraction of 0 lands exactly on the page rather than partway into it.
        pagerState.scrollToPage(page = data.selectedTabIndex, pageOffsetFraction = 0f)
    }

    // The page index is used directly into data.tabs, and pageCount ties the number of pages to
    // that list's size.
    HorizontalPager(state = pagerState) { page ->
        when (data.tabs[page]) {
            is SearchTabTitle.Instruments -> {
                SearchInstruments(data.searchKey)
            }

            is SearchTabTitle.News -> {
                SearchNews(data.searchKey)
            }

            is SearchTabTitle.Analysis -> {
                SearchAnalysis(data.searchKey)
            }

            is SearchTabTitle.Events -> {
                SearchEvents(data.searchKey)
            }

            is SearchTabTitle.Authors -> {
                SearchAuthors(data.searchKey)
            }
        }
    }
}

/**
 * helper method to get the page count.
 */
private fun pageCount(data: PagerData) : Int {
    return data.tabs.size
}
