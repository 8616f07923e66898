/*
 * Models the calendar screen as loading, loaded table data, no data or error. Every state carries
 * CalendarValues, which holds the selected period and its date ranges. Only the success and
 * no-data states also hold the date dialog flag and the picker text.
 */
package instrument.calendar

import app.errorstate.ErrorType
import kotlinx.collections.immutable.ImmutableList

sealed interface CalendarState {
    /**
     * Loading falls back to a default CalendarValues(), which selects DAILY with its default
     * ranges.
     */
    data class LoadingState(
        val calendarValues: CalendarValues = CalendarValues()
    ) : CalendarState

    /**
     * Data is a list of rows, each a list of TableCellModel cells, with headers and summaryData
     * alongside.
     */
    data class SuccessState(
        val instrumentId: Long,
        val data: ImmutableList<ImmutableList<TableCellModel>>,
        val headers: ImmutableList<String>,
        val summaryData: ImmutableList<SummaryCell>,
        val isSelectDateDialogVisible: Boolean = false,
        val calendarValues: CalendarValues,
        val dataPickerText: String,
        val ad: AdDataModel
    ): CalendarState

    data class NoDataState(
        val instrumentId: Long,
        val calendarValues: CalendarValues = CalendarValues(),
        val isSelectDateDialogVisible: Boolean = false,
        val dataPickerText: String
    ) : CalendarState

    data class ErrorState(
        val errorType: ErrorType,
        val instrumentId: Long,
        val calendarValues: CalendarValues
    ) : CalendarState
}
