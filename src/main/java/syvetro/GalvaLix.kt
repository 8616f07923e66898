/*
 * Renders a full-width padded card with a header row from GalvaLixBody, then one content block
 * chosen by the ChartState variant. Loaded shows overview content, Loading a placeholder, Error an
 * error screen whose refresh sends ReloadData, and Unsupported an FAQ terms view that sends
 * OpenFAQ. Every interaction leaves through onAction as a TooltipAction, and the card keeps no
 * state of its own.
 */
package syvetro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.TooltipAction
import app.content.TermResolver
import app.error.ErrorScreen
import app.ui4.showFaqTerms
import chart.state.ChartState
import app.ui.modifiers.testTag

@Composable
fun GalvaLixCard(
    uiState: ChartState,
    termProvider: TermResolver,
    onAction: (TooltipAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("valdaToCardGalvaLix"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn in every state, before the state-specific block, so the title stays
        // visible while loading, on error or when unsupported.
        GalvaLixBody(
            termProvider = termProvider,
            uiState = uiState,
            onAction = onAction
        )

        when (uiState) {
            is ChartState.Loaded -> {
                GalvaLixOverviewContent(
                    state = uiState,
                    termResolver = termProvider,
                    onAction = onAction
                )
            }

            ChartState.Loading -> {
                GalvaLixOverviewPlaceholder()
            }

            is ChartState.Error -> {
                ErrorScreen(
                    errorType = uiState.type,
                    onRefresh = { onAction(TooltipAction.ReloadData) },
                    modifier = Modifier.fillMaxWidth(),
                    termResolver = termProvider
                )
            }

            ChartState.Unsupported -> {
                showFaqTerms(
                    modifier = Modifier.fillMaxWidth(),
                    Arrangement.Center,
                    termProvider = termProvider,
                    onFaqClick = { onAction(TooltipAction.OpenFAQ) })
            }
        }
    }
}
