/*
 * Handles confirming the chosen date range. In a success or no-data state it asks the validator
 * whether the current calendar values are allowed. An allowed range moves to a loading state
 * carrying the same values and emits a LoadData action for the instrument. A rejected range keeps
 * the state type, hides the date dialog, refreshes the picker text and emits a validation error
 * dialog. Any other state passes through untouched.
 */
package calendar.reducer

import app.content.Term
import app.dialog3.DialogEvent
import app.historical.strings.HistoricalStrings
import app.mvi.Reducer
import calendar.action.CalendarAction
import calendar.action.CalendarAction.ValidateDateRange as DatePickerClick
import calendardate.CalendarFormatter
import instrument.calendar.CalendarPeriod
import instrument.calendar.CalendarState
import instrument.calendar.CalendarState.LoadingState
import instrument.calendar.CalendarState.NoDataState
import instrument.calendar.CalendarState.SuccessState
import instrument.calendar.CalendarValues
import instrument.historical.usecase.DateRangeValidator

internal class DatePickerReducer(
    private val datePickerTextProvider: CalendarFormatter,
    private val dateValidateUseCase: DateRangeValidator,
) : Reducer<DatePickerClick, CalendarState, CalendarAction, DialogEvent> {

    override val actionClass = DatePickerClick::class

    /**
     * Picks the error message for the currently selected period. This when is an exhaustive
     * expression over the three periods, so a new period value must get a branch here before the
     * code compiles.
     */
    private fun getPeriodTitle(calendarValues: CalendarValues): Term = when (calendarValues.selectedCalendar) {
        CalendarPeriod.DAILY -> HistoricalStrings.maxResultsDailyMessage
        CalendarPeriod.WEEKLY -> HistoricalStrings.maxResultsWeeklyMessage
        CalendarPeriod.MONTHLY -> HistoricalStrings.maxResultsMonthlyMessage
    }

    override suspend fun process(
        action: DatePickerClick,
        state: CalendarState,
    ): Reducer.Result<CalendarState, CalendarAction, DialogEvent> {
        return if (state is SuccessState) {
            // Validates the values exactly as they stand in state. This reducer applies no pick
            // itself, so picks must already have reached state through UpdateCalendarValues.
            val allowed = dateValidateUseCase.isRangeAllowed(state.calendarValues)
            Reducer.Result(
                state = if (!allowed) {
                    state.copy(
                        isSelectDateDialogVisible = false,
                        dataPickerText = datePickerTextProvider.formatRange(state.calendarValues),
                    )
                } else {
                    // LoadingState is built from the calendar values alone, so the instrument id
                    // carries forward only through the LoadData action emitted alongside it.
                    LoadingState(state.calendarValues)
                },
                action = if (allowed) {
                    CalendarAction.LoadData(state.instrumentId)
                } else {
                    null
                },
                event = if (!allowed) {
                    // Example: a rejected WEEKLY range shows maxResultsWeeklyMessage.
                    DialogEvent.ShowValidationErrorMessage(getPeriodTitle(state.calendarValues))
                } else {
                    null
                },
            )
        } else if (state is NoDataState) {
            // Same logic as the success branch, applied to a no-data state, so a rejected range
            // keeps it as no-data rather than turning it into success.
            val allowed = dateValidateUseCase.isRangeAllowed(state.calendarValues)
            Reducer.Result(
                state = if (!allowed) {
                    state.copy(
                        isSelectDateDialogVisible = false,
                        dataPickerText = datePickerTextProvider.formatRange(state.calendarValues),
                    )
                } else {
                    LoadingState(state.calendarValues)
                },
                action = if (allowed) {
                    CalendarAction.LoadData(state.instrumentId)
                } else {
                    null
                },
                event = if (!allowed) {
                    DialogEvent.ShowValidationErrorMessage(getPeriodTitle(state.calendarValues))
                } else {
                    null
                },
            )
        } else {
            // Any other state ignores the click: no state change, no action and no event.
            Reducer.Result(
                state = state,
                action = null,
                event = null,
            )
        }
    }
}
