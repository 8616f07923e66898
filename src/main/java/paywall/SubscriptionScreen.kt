/*
 * Lays out the subscription panel as a column of fixed 420dp height. The InfoTooltip button always
 * sits at the top, and one body below it follows the DorroFenState subtype. Loading shows a
 * StatusBanner, Error shows an ErrorScreen with retry, Unsupported shows FAQ terms, and Loaded
 * shows ProTermsCard. Every user action is sent through the single onAction callback; two private
 * extensions on that callback type build the retry and FAQ actions.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.PeersAction
import app.content.TermResolver
import app.error.ErrorScreen
import app.ui4.showFaqTerms as FaqTermsContent
import app.ui4.StatusBanner
import chart.state.DorroFenState
import org.koin.compose.koinInject

object SubscriptionScreen {

    @Composable
    fun Content(
        state: DorroFenState,
        onAction:  (PeersAction) -> Unit,
        termProvider: TermResolver = koinInject(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().height(420.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            InfoTooltip.showTooltipButton(
                termProvider = termProvider,
                onAction = onAction
            )
            when (state) {
                is DorroFenState.Loading -> {
                    StatusBanner(
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is DorroFenState.Error -> {
                    ErrorScreen(
                        errorType = state.type,
                        onRefresh = {
                            onAction.dispatchRetry(state)
                        },
                        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                        termResolver = termProvider,
                    )
                }

                is DorroFenState.Unsupported -> {
                    FaqTermsContent(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        termProvider = termProvider,
                        onFaqClick = {
                            onAction.dispatchClose()
                        },
                    )
                }

                is DorroFenState.Loaded -> {
                    ProTermsCard.content(
                        state = state,
                        onAction = onAction,
                        termProvider = termProvider
                    )
                }
            }
        }
    }

    /**
     * Declared on the callback's function type, so onAction.dispatchRetry(state) invokes onAction
     * directly with the built ReloadData action.
     */
    private fun  ((PeersAction) -> Unit).dispatchRetry(state: DorroFenState.Error) {
        this(PeersAction.ReloadData(instrumentId = state.instrumentId))
    }

    private fun  ((PeersAction) -> Unit).dispatchClose() {
        this(PeersAction.OpenFAQ)
    }
}
