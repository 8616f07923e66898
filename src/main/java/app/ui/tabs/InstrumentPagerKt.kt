/*
 * Shows a scrollable tab row above a horizontal pager, both driven by one pager state so the
 * highlighted tab and the visible page stay in step. The caller's tabIndex moves the pager, tab
 * clicks animate it too, and the page is reported back through onPageChanged once scrolling stops.
 * Each page's content is told whether it is the current page.
 */
package app.ui.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.TabIndicator
import app.instrument.contract.InstrumentTabModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import app.theme.appColors
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography as AppTextStyle

/**
 * The tabs list sets both the page count and each page's key, and pageContent is called with a
 * page index into that list.
 */
@ExperimentalFoundationApi
@Composable
fun InstrumentPager(
    modifier: Modifier,
    tabIndex: Int,
    tabs: ImmutableList<InstrumentTabModel>,
    onPageChanged: (Int) -> Unit,
    pageContent: @Composable (page: Int, isCurrentPage: Boolean) -> Unit
) {

    // The page count is read through a function reference, so a change in the list size is picked
    // up. initialPage only applies when the state is first created.
    val pagerState = rememberPagerState(initialPage = tabIndex, pageCount = tabs::count)
    // Wrapping currentPage in a derived state means the tab row reads only the page index, not the
    // raw scroll position.
    val currentPageState = remember { derivedStateOf { pagerState.currentPage } }

    // This restarts whenever the caller passes a new tabIndex. The check skips the animation when
    // the pager is already there, as when the caller passes back the index it just received.
    LaunchedEffect(tabIndex) {
        if (tabIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(tabIndex)
        }
    }

    // Report the page only once scrolling has settled
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        // Both values are keys, so a swipe from page 1 to page 2 reports 2 once the scroll ends
        // rather than any page passed mid-drag.
        if (!pagerState.isScrollInProgress) {
            onPageChanged(pagerState.currentPage)
        }
    }

    // Tab clicks launch their scroll animations in this scope, which is tied to this composable.
    val scope = rememberCoroutineScope()

    Column(modifier = modifier) {

        Box {
            ScrollableTabRow(
                selectedTabIndex = currentPageState.value,
                edgePadding = 0.dp,
                backgroundColor = MaterialTheme.colors.appColors.backgroundColor.tabRow,
                modifier = Modifier.testTag("instrumentTabsContainer"),
                indicator = { tabPositions ->
                    TabIndicator(currentPageState.value, tabPositions)
                },
                divider = {}
            ) {
                // Tab index and page index are the same number, so the tab order must match the
                // page order.
                tabs.forEachIndexed { index, model ->
                    Tab(
                        selected = currentPageState.value == index,
                        onClick = {
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier
                            .testTag(model.tab.name.lowercase()),
                        text = {
                            Row {
                                Text(text = model.title, style = AppTextStyle.B13Med.style)
                                // The icon and its spacer appear only when iconId is not null, and
                                // Color.Unspecified keeps the image's own colours.
                                model.iconId?.let { iconId ->
                                    Spacer(modifier = Modifier.width(3.dp))
                                    Icon(
                                        painter = painterResource(iconId),
                                        contentDescription = null,
                                        tint = Color.Unspecified
                                    )
                                }
                            }
                        },
                        selectedContentColor = MaterialTheme.colors.appColors.textColor.primary,
                        unselectedContentColor = MaterialTheme.colors.appColors.tabTextColor.unselected
                    )
                }
            }
        }
        // Pages are keyed by their model's tab value, so duplicate tab values would give duplicate
        // keys. weight(1f) lets the pager fill the height left below the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            key = { page -> tabs[page].tab }
        ) { page ->
            pageContent(page, pagerState.currentPage == page)
        }
    }
}
