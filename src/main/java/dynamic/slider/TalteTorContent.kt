package dynamic.slider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import app.pro.buttons.ProBottomContainer
import news.ui.item.RegularBottomContainer
import slideritem.ItemContent as NewsItem
import ui.slider.SliderContent
import ui.slider.SliderContent.ProSliderContent
import ui.slider.SliderContent.RegularSliderContent
import ui.slider.SliderEvent

/**
 * Composable function to display a dynamic horizontal slider with a pager.
 *
 * This function displays a pager with a set of slider items. Based on the type of the current item,
 * it shows either a Regular or Pro bottom container with the corresponding content.
 *
 * @param scrollTrigger When it changes to a positive value, the pager advances to the next page.
 * @param items List of [SliderContent] items to be displayed in the pager.
 * @param onAction Callback to handle events, passing the [SliderEvent].
 *
 * @see SliderContent
 * @see RegularSliderContent
 * @see ProSliderContent
 */
@Composable
fun TalteTorContent(
    scrollTrigger: Int,
    items: List<SliderContent>,
    onAction: (SliderEvent) -> Unit,
) {
    val pagerState =
        rememberPagerState(
            initialPage = 0,
            pageCount = {
                items.size
            },
        )

    // Keyed on scrollTrigger, so the effect runs again only when the value changes. Zero or
    // negative values never scroll, and repeating the same value does nothing.
    LaunchedEffect(scrollTrigger) {
        if (scrollTrigger > 0) {
            // There is no wrap-around. With 3 items, page 2 stays on page 2, so a trigger on the
            // last page animates to the page already shown.
            val nextPage =
                if (pagerState.currentPage < items.size - 1) {
                    pagerState.currentPage + 1
                } else {
                    pagerState.currentPage
                }
            pagerState.animateScrollToPage(nextPage)
        }
    }

    Box {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            pageSpacing = 0.dp,
        ) { index ->
            NewsItem(
                item = items[index],
                onAction = onAction,
            )
        }

        // items must not be empty. With no items, currentPage is 0 and this index would throw.
        val dynamicKey = items[pagerState.currentPage]
        // The bottom container follows the settled current page, not a page that is only partly
        // dragged into view.
        when (dynamicKey) {
            is RegularSliderContent -> {
                RegularBottomContainer(
                    pagerState,
                    dynamicKey,
                    onAction,
                )
            }

            is ProSliderContent -> {
                ProBottomContainer(
                    dynamicKey,
                    onAction,
                )
            }
        }
    }
}
