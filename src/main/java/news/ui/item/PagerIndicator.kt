/*
 * Shows page dots for a pager in a full-height box that is always 180 dp wide with 22 dp side
 * padding. That leaves 136 dp (180 − 2 × 22) for the indicator itself.
 */
package news.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.PageIndicator

@Composable
fun PagerIndicator(pagerState: PagerState) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(180.dp)
            .padding(horizontal = 22.dp),
    ) {
        // With zero or one page no indicator is drawn, but the box still takes its 180 dp, so
        // neighbours in a row keep their positions.
        if (pagerState.pageCount > 1) {
            // Reading currentPage from the pager state makes the indicator recompose as the page
            // changes.
            PageIndicator(
                pageCount = pagerState.pageCount,
                currentPage = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )
        }
    }
}
