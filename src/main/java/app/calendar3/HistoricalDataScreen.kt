/*
 * Chooses what the historical data area shows for each CalendarState: the data list on success,
 * HistoricalContent when there is no data, a full-size status banner while loading, and an error
 * screen otherwise. Error refresh sends a LoadData action for the instrument that failed.
 */
package app.calendar3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui4.StatusBanner
import calendar.action.CalendarAction
import instrument.calendar.CalendarState
import app.ui.modifiers.testTag

/**
 * Shows the content matching the given [state].
 */
@Composable
public fun HistoricalDataScreen(
    state: CalendarState,
    onAction: (CalendarAction) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .testTag("historicalDataContainer"),
        contentAlignment = Alignment.TopCenter,
    ) {
        when (state) {
            is CalendarState.SuccessState -> {
                HistoryList(state, onAction)
            }
            is CalendarState.NoDataState -> {
                HistoricalContent(state, onAction)
            }
            is CalendarState.LoadingState -> {
                StatusBanner(Modifier.fillMaxSize())
            }
            is CalendarState.ErrorState -> {
                // Refresh hands the whole state to onItemClicked, which reads instrumentId from it
                // to reload the same instrument.
                ErrorScreen(
                    errorType = state.errorType,
                    onRefresh = { onItemClicked(onAction, state) },
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 32.dp),
                )
            }
        }
    }
}

/**
 * Precondition: state must be an ErrorState, or the cast throws ClassCastException; the only
 * caller is the ErrorState branch, so the cast holds there.
 */
private fun onItemClicked(
    onAction: (CalendarAction) -> Unit,
    state: CalendarState,
) {
    onAction(CalendarAction.LoadData((state as CalendarState.ErrorState).instrumentId))
}
