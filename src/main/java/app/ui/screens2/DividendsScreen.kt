/*
 * Builds the dividends block: a title row, then either a loading banner or the table depending on
 * state, then the details action and bottom spacing. Both the title and the action send
 * DividendsDetailsClicked with the same instrumentId.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.dividends.DividendsKeys
import app.ui4.StatusBanner
import app.ui4.TitleRow
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState
import org.koin.compose.koinInject

@Composable
fun renderScreen(
    state: DividendsState,
    instrumentId: Long,
    onAction: (DividendsIntent) -> Unit,
    termProvider: TermResolver = koinInject()
) {
    // Returning before Column means the title, the action and the spacer are not emitted either.
    if (state is DividendsState.Error) {
        // при ошибке ничего не показывается
        return
    }
    Column {
        val dividendsName = termProvider.resolve(DividendsKeys.dividendsLabel)
        TitleRow(
            title = dividendsName,
            onClick = {
                onAction(DividendsIntent.DividendsDetailsClicked(instrumentId))
            }
        )
        // The Error state has already returned above, so the else branch only covers any other
        // state, which draws nothing between the title and the action.
        when (state) {
            is DividendsState.Loading -> {
                // A fixed 275dp height holds space for the banner while the data loads.
                StatusBanner(modifier = Modifier.height(275.dp))
            }
            is DividendsState.Success -> {
                renderTable(table = state.tableDataModel)
            }
            else -> Unit
        }
        renderAction(instrumentId = instrumentId, termProvider = termProvider, onAction = onAction)
        Spacer(Modifier.height(16.dp))
    }
}
