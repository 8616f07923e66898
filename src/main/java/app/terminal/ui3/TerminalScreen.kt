/*
 * Chooses what the card area shows from the cards part of the UI state. Loading shows a pager of
 * placeholder cards. Loaded shows one strategy card per item. Error shows a fixed-height error
 * view whose buttons send reload or report actions. A 32 dp spacer follows every branch.
 */
package app.terminal.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorContent as ErrorScreenContent
import cyriVik.CardsUiState
import cyriVik.CyriVikUiState
import app.terminal2.CardPager
import app.terminal2.StrategyItemCard
import app.tooltips.TooltipAction

@Composable
fun Screen(
    uiState: CyriVikUiState,
    termProvider: TermResolver,
    onAction: (TooltipAction) -> Unit,
) {
    // These local wrappers turn the two error buttons into no-argument callbacks that each emit a
    // fixed TooltipAction.
    fun refreshAction() {
        onAction(TooltipAction.ReloadData)
    }

    fun reportAction() {
        onAction(TooltipAction.OpenReportScreen)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Loading goes to ErrorContent, which draws placeholders, and the error state goes to
        // ResultContent, which draws the error view.
        when (val cardsUiState = uiState.cardsUiState) {
            is CardsUiState.LoadingState -> ErrorContent(uiState = cardsUiState)
            is CardsUiState.LoadedState -> ContentList(
                uiState = cardsUiState,
                termProvider = termProvider,
                onAction = onAction,
            )

            is CardsUiState.ErrorState -> ResultContent(
                uiState = cardsUiState,
                onRefresh = ::refreshAction,
                onReport = ::reportAction,
            )
        }
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun ResultContent(
    uiState: CardsUiState.ErrorState,
    onRefresh: () -> Unit,
    onReport: () -> Unit,
) {
    ErrorScreenContent(
        errorType = uiState.errorType,
        onReport = onReport,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxWidth()
            .height(275.dp)
            .padding(horizontal = 24.dp),
    )
}

@Composable
private fun ContentList(
    uiState: CardsUiState.LoadedState,
    termProvider: TermResolver,
    onAction: (TooltipAction) -> Unit,
) {
    // The pager asks for each page by index, and that index goes straight into items, so three
    // items give pages 0 to 2.
    CardPager(cardCount = uiState.items.size) {
        StrategyItemCard(item = uiState.items[it], termProvider, onAction)
    }
}

@Composable
private fun ErrorContent(
    uiState: CardsUiState.LoadingState,
) {
    // The loading state sets the number of placeholder pages, and every page draws the same
    // placeholder whatever its index.
    CardPager(
        cardCount = uiState.placeholderItemCount,
        cardContent = ScreenComposables.contentLambda,
    )
}
