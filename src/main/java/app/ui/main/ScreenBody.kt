/*
 * Builds the screen body: a tooltip header that is always shown, then one view picked from the
 * state subtype. All views send their events through the same onAction, and the TermResolver
 * defaults to the Koin-provided instance, which is passed down to the child views.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState
import app.ui4.StatusBanner
import app.error.ErrorScreen
import app.content.TermResolver
import org.koin.compose.koinInject

@Composable
internal fun Screen(
    state: NorvaRioState,
    onAction: (NorvaRioEvent) -> Unit,
    term: TermResolver = koinInject(),
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because the header is composed before the when, it appears in every state, and a header
        // tap always sends HeaderClick.
        TooltipSection(term) { onAction(NorvaRioEvent.HeaderClick) }
        // Each NorvaRioState subtype maps to one view. A new subtype needs a branch here.
        when (state) {
            is NorvaRioState.Error -> {
                // Refresh sends ReloadData with the failed state's instrumentId, so the reload
                // targets the same instrument.
                ErrorScreen(
                    errorType = state.errorType,
                    onRefresh = { onAction(NorvaRioEvent.ReloadData(state.instrumentId)) },
                    modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                    termResolver = term,
                )
            }

            is NorvaRioState.Loading -> StatusBanner(modifier = Modifier.height(275.dp))
            is NorvaRioState.Success -> ItemList(state, term, onAction)
            is NorvaRioState.Unsupported -> TerminalScreen(term, onAction)
        }
    }
}
