/*
 * Lays out the bottom bar of a regular slider item. It is a 76 dp tall, full-width row pinned to
 * the bottom centre of the enclosing Box. The row holds the action button, the page indicator and
 * the news item, spaced apart inside 22 dp side padding.
 */
package news.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.slider.SliderEvent
import ui.slider.SliderContent.RegularSliderContent

/**
 * Declared on BoxScope because align(Alignment.BottomCenter) exists only inside a Box, so callers
 * must place it in one.
 */
@Composable
fun BoxScope.RegularBottomContainer(
    pagerState: PagerState,
    item: RegularSliderContent,
    onAction: (SliderEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .height(76.dp)
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With SpaceBetween the call order fixes positions: ActionItem at the start,
        // PagerIndicator in the middle, NewsItem at the end.
        ActionItem(item = item, onAction = onAction)
        PagerIndicator(pagerState = pagerState)
        NewsItem(item = item, onAction = onAction)
    }
}
