/*
 * Shows the injected factory's banner items in a horizontal pager that advances by itself, with a
 * page indicator 20 dp below. Two effects drive the auto-scroll in a loop: a page change flips a
 * flag after one second, and each flip schedules the next scroll three seconds later, which
 * changes the page again. The pager and the indicator both read the same currentPage.
 */
package app.banner.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.koin.compose.koinInject

@Composable
fun Pager(
    userState: NewsPagerBannerConfigFactory = koinInject<NewsPagerBannerConfigFactory>()
) {
    // Rebuilt on every recomposition; the pageCount lambda reads this list's size.
    val pages = userState.buildItems()
    val pagerState = rememberPagerState(
        pageCount = { pages.size },
    )
    Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val currentPage = pagerState.currentPage
        var isShown by remember { mutableStateOf(true) }
        // Flips the flag a second after each page change, which restarts the auto-scroll effect below
        LaunchedEffect(currentPage) {
            delay(1000)
            isShown = !isShown
        }
        // Keyed on the flag, so each flip cancels any pending scroll and starts a fresh
        // three-second wait. A page change at time t leads to the next scroll at about t + 4 s.
        LaunchedEffect(isShown) {
            delay(3000)
            // With 3 pages on page 2 this is (2 + 1) % 3 = 0, which wraps to the start.
            val newPage = (pagerState.currentPage + 1) % pagerState.pageCount
            // Jump back to the first page without animation
            pagerState.animateScrollToPage(
                newPage,
                animationSpec = tween(
                    if (newPage == 0) 0 else 500
                )
            )
        }
        HorizontalPager(
            state = pagerState,
        ) { page ->
            BannerItemContent(content = pages[page])
        }
        // Reads currentPage directly, so the indicator follows both auto-scrolls and user swipes.
        PageIndicator(
            count = pages.size,
            currentPage = pagerState.currentPage
        )
    }
}
