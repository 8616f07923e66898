/*
 * Shows or hides the date selection dialog by copying the action's isVisible flag into a success
 * or no-data state. It emits no action or event.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.mvi.Reducer
import calendar.action.CalendarAction
import instrument.calendar.CalendarState
import instrument.calendar.CalendarState.NoDataState
import instrument.calendar.CalendarState.SuccessState

internal class ToggleReducer : Reducer<CalendarAction.UpdateVisibilityStateDatesDialog, CalendarState, CalendarAction, DialogEvent> {

    override val actionClass = CalendarAction.UpdateVisibilityStateDatesDialog::class

    override suspend fun process(
        action: CalendarAction.UpdateVisibilityStateDatesDialog,
        state: CalendarState,
    ): Reducer.Result<CalendarState, CalendarAction, DialogEvent> {
        // A toggle arriving in any other state is discarded rather than stored, so the flag is not
        // applied later.
        val newState = when (state) {
            is SuccessState -> state.copy(
                isSelectDateDialogVisible = action.isVisible,
            )

            is NoDataState -> state.copy(
                isSelectDateDialogVisible = action.isVisible,
            )

            else -> state
        }
        return Reducer.Result(
            state = newState,
            action = null,
            event = null,
        )
    }
}
