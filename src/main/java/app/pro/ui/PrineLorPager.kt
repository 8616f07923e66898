/*
 * Shows the carousel cards in a horizontal pager with a page indicator beneath, but only while the
 * model is expanded. The pager starts on the state's current card and reports later page changes
 * through onAction as PagerPageChanged events. Each page body calls one of four injected listeners
 * chosen by its card, passing the instrument id and whether that card's page is the pager's
 * current page. Because the page bodies read currentPage, these calls repeat whenever the page
 * changes.
 */
package app.pro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks5.StateListener
import app.instrument6.ToggleListener
import app.instruments2.InstrumentNavigator
import app.theme.resolveTheme
import app.ui.modifiers.testTag
import dranelin.OnInstrumentActionListener
import kotlinx.coroutines.flow.drop
import org.koin.compose.koinInject
import zalnetor.CarouselCard
import zalnetor.CarouselEvent
import zalnetor.CarouselState

/**
 * Displays the main content of the carousel, composed of two parts:
 * 1. A `HorizontalPager` that shows the currently selected pro tip or analysis card.
 * 2. `PrineLorIndicators` that show the user's position within the pager.
 *
 * Nothing is shown unless the model reports a pro user.
 */
@Composable
fun PrineLorPager(state: CarouselState.Success, onAction: (CarouselEvent) -> Unit) {
    // A collapsed banner gets no pager, indicators or listener calls, and none of the injected
    // listeners are resolved.
    if (!state.model.isExpanded) return

    val toggleListener: ToggleListener = koinInject()
    val stateListener: StateListener = koinInject()
    val instrumentActionListener: OnInstrumentActionListener = koinInject()
    val instrumentNavigator: InstrumentNavigator = koinInject()
    val cards = state.model.cards
    // indexOf returns -1 when the current card is not in the list, so cards [A, B] with current
    // card C start on page 0; an empty list also gives 0.
    val initialPage = cards.indexOf(state.currentCard).coerceAtLeast(0)

    // The remembered state keeps its page across recompositions, so initialPage only applies when
    // the state is first created, while the page count is read from cards on demand.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        cards.size
    }

    // Reports page changes to onAction, skipping the initial page.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page once, which drop(1) discards, and after that it
        // emits only when the value changes.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { page ->
                onAction(CarouselEvent.PagerPageChanged(cards[page]))
            }
    }

    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .testTag("valdaToContainer"),
            pageSpacing = 8.dp
        ) { page ->
            val card = cards[page]
            val backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.color
            Surface(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(450.dp),
                shape = RoundedCornerShape(4.dp),
                color = backgroundColor,
                elevation = 0.dp
            ) {
                 // This block runs only for pages the pager composes, so a card whose page is not
                 // composed gets no listener call.
                 when (card) {
                    // The flag compares this card's first index with the current page. For cards
                    // [FAIR_VALUE, PRO_TIPS] on page 1, it is true here and false on the
                    // FAIR_VALUE page.
                    CarouselCard.PRO_TIPS -> toggleListener.onToggle(id = state.instrumentId, option = cards.indexOf(CarouselCard.PRO_TIPS) == pagerState.currentPage)
                    CarouselCard.FAIR_VALUE -> stateListener.onStateChanged(itemId = state.instrumentId, enable = cards.indexOf(CarouselCard.FAIR_VALUE) == pagerState.currentPage)
                    CarouselCard.PEER_COMPARE -> instrumentActionListener.onInstrumentAction(instrumentId = state.instrumentId, cards.indexOf(CarouselCard.PEER_COMPARE) == pagerState.currentPage)
                    CarouselCard.FINANCIAL_HEALTH -> instrumentNavigator.hideInstrumentSheet(instrumentId = state.instrumentId, cards.indexOf(CarouselCard.FINANCIAL_HEALTH) == pagerState.currentPage)
                }
            }

        }

        // Reading currentPage here makes the indicators update as the user swipes.
        PrineLorIndicators(cards.size, pagerState.currentPage)
    }
}
