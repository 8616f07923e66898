/*
 * Lays out the insights as a horizontal pager of fixed 320dp cards with 8dp padding and spacing.
 * Items whose uiVariant is 2 use the data layout, which also receives the full data. All other
 * items use the regular layout. When autoscroll is enabled, each page change either reports a user
 * drag or waits two seconds and animates to the next page.
 */
package app.insight.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag as automationTag
import app.instrument9.TorlaDexEvent
import app.instrument9.ZalviVoData
import app.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ZalviVoPager(data: ZalviVoData, onAction: (action: TorlaDexEvent) -> Unit) {
    val pagerState = rememberPagerState(pageCount = { data.insights.size })
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .background(AppTheme.colors.background)
            .automationTag("INSIGHTS_PAGER_CONTAINER"),
        contentPadding = PaddingValues(8.dp),
        pageSize = PageSize.Fixed(320.dp),
        pageSpacing = 8.dp
    ) { index ->
        val item = data.insights[index]
        if (item.uiVariant == 2) {
            RenderDataItem(item, data, onAction)
        } else {
            RenderItem(item, onAction)
        }
    }

    // On each page change: report a drag, or schedule the auto-advance to the next page
    LaunchedEffect(pagerState.currentPage) {
        // isDragged is read when the page changes, so a page change during a user swipe sends
        // CardDragged instead of starting the timer.
        if (isDragged && data.enableAutoscroll) {
            onAction(TorlaDexEvent.CardDragged)
        }
        if (!isDragged && data.enableAutoscroll) {
            // This child job is cancelled when currentPage changes and the effect restarts, so a
            // swipe drops any pending advance.
            launch {
                delay(2000L)
                // Wraps around: with 4 pages, page 3 goes to 0 and page 1 goes to 2.
                val nextIndex = if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0
                pagerState.animateScrollToPage(nextIndex, 0f, tween(durationMillis = 500, easing = FastOutSlowInEasing))
            }
        }
    }
}
