/*
 * Shows a horizontally swipeable row of fixed-width cards, each filled by the caller's content
 * lambda for its page index, with a page indicator underneath. The pager state holds the current
 * page, and the indicator reads its page count and current page, so the indicator follows swipes
 * without any separate state.
 */
package app.terminal2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui4.PageIndicator

/**
 * Renders a horizontally-paged card carousel.
 *
 * Each page is a card with the theme's background colour and 4.dp rounded corners.
 * A page indicator is shown when [cardCount] > 1.
 */
@Composable
fun CardPager(
    cardCount: Int,
    cardContent: @Composable (pageIndex: Int) -> Unit,
) {
    // The page count is a lambda, so the pager reads the current cardCount when it needs it
    // instead of keeping the first value; the pager opens on the first card.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { cardCount },
    )
    Column {
        // Each page is 300.dp wide whatever the screen width, with 8.dp between cards and 16.dp
        // padding around the row.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(16.dp),
            pageSize = PageSize.Fixed(300.dp),
            pageSpacing = 8.dp,
        ) { pageIndex ->
            Card(
                shape = RoundedCornerShape(4.dp),
                backgroundColor = MaterialTheme.colors.appColors.backgroundColor.tertiary,
                elevation = 0.dp,
            ) {
                cardContent(pageIndex)
            }
        }
        // With zero or one card, no indicator is drawn.
        if (cardCount > 1) {
            PageIndicator(
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
