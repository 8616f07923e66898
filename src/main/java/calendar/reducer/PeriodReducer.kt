/*
 * Applies a date or period pick to the calendar values held by a success or no-data state, using
 * the shared updateCalendarValues helper. Any other state is left as is.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.mvi.Reducer
import calendar.action.CalendarAction
import instrument.calendar.CalendarState
import instrument.calendar.CalendarState.NoDataState
import instrument.calendar.CalendarState.SuccessState

internal class PeriodReducer : Reducer<CalendarAction.UpdateCalendarValues, CalendarState, CalendarAction, DialogEvent> {

    override val actionClass = CalendarAction.UpdateCalendarValues::class

    override suspend fun process(
        action: CalendarAction.UpdateCalendarValues,
        state: CalendarState,
    ): Reducer.Result<CalendarState, CalendarAction, DialogEvent> {
        val newState = when (state) {
            is SuccessState -> state.copy(
                calendarValues = updateCalendarValues(action, state.calendarValues),
            )

            is NoDataState -> state.copy(
                calendarValues = updateCalendarValues(action, state.calendarValues),
            )

            else -> state
        }
        // A pure state update with no follow-up action or event. Nothing loads here; loading
        // starts only when the range is validated by the date picker reducer.
        return Reducer.Result(
            state = newState,
            action = null,
            event = null,
        )
    }
}
