/*
 * Shows the holdings section for one instrument. Unless the state is an error, it draws a title
 * row and then a 275dp loading banner, the holdings table, or a no-data text, depending on the
 * state. Clicking the title sends a HeaderClick event carrying the instrument id through onAction.
 * The term resolver comes from Koin unless a caller passes one in.
 */
package app.holdings5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.ui4.StatusBanner
import app.ui4.TitleRow
import instrument.holdings.labels.HoldingsLabels
import org.koin.compose.koinInject

@Composable
internal fun HoldingsScreen(
    state: ViewState,
    instrumentId: Long,
    onAction: (ScreenEvent) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    // An error state renders nothing at all, not even the title. This means the title's click
    // event cannot be sent while in that state.
    if (state !is ViewState.ErrorState) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            val title = termResolver.resolve(HoldingsLabels.holdingsLabel)
            TitleRow(title, onClick = { retry(onAction, instrumentId) })
            when (state) {
                is ViewState.LoadingState -> StatusBanner(Modifier.height(275.dp))
                is ViewState.SuccessState -> tableContent(state.tableDataModel)
                is ViewState.NoDataState -> termText(termResolver)
                else -> {
                    // no-op
                }
            }
        }
    }
}

/**
 * Wraps the instrument id in a HeaderClick event and hands it to the screen's action callback.
 */
private fun retry(sendAction: (ScreenEvent) -> Unit, instrumentId: Long) {
    sendAction(ScreenEvent.HeaderClick(instrumentId))
}
