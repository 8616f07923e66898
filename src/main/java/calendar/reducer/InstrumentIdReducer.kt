/*
 * Handles SetCalendarType by writing the chosen calendar type into selectedCalendar of the state's
 * calendarValues, keeping the kind of state unchanged.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.mvi.Reducer
import calendar.action.CalendarAction
import instrument.calendar.CalendarState

class InstrumentIdReducer() : Reducer<CalendarAction.SetCalendarType, CalendarState, CalendarAction, DialogEvent> {
    override val actionClass = CalendarAction.SetCalendarType::class

    override suspend fun process(
        action: CalendarAction.SetCalendarType,
        state: CalendarState
    ): Reducer.Result<CalendarState, CalendarAction, DialogEvent> {
        // Only SuccessState and NoDataState take the new selection. Loading and error states are
        // returned as they are, so a choice made while in one of them is not kept.
        val newState: CalendarState = when (state) {
            is CalendarState.SuccessState -> {
                state.copy(calendarValues = state.calendarValues.copy(selectedCalendar = action.calendarType))
            }

            is CalendarState.NoDataState -> {
                state.copy(calendarValues = state.calendarValues.copy(selectedCalendar = action.calendarType))
            }

            else -> state
        }
        return Reducer.Result(state = newState)
    }
}
