/*
 * Turns the outcome of a historical data load into a calendar screen state. A success is handed to
 * SuccessStateMapper, and a failure becomes either an empty-data state or a classified error
 * state. Each resulting state carries the action's instrument id and the requested calendar
 * values.
 */
package app.historical.mapper

import app.historical.HistoricalDataModel
import app.monitoring.Result
import calendar.action.CalendarAction
import calendardate.CalendarFormatter
import com.quaterex.investing.feature.instrument.tab.historical.uinew.model.NoDataException
import errors.ExceptionClassifier
import instrument.calendar.CalendarState
import instrument.calendar.CalendarState.ErrorState
import instrument.calendar.CalendarState.NoDataState
import instrument.calendar.CalendarValues

internal class HistoricalStateMapper(
    private val successStateMapper: SuccessStateMapper,
    private val investingErrorMapper: ExceptionClassifier,
    private val datePickerTextProvider: CalendarFormatter
) {
    suspend fun mapResult(
        action: CalendarAction.LoadData,
        calendarValues: CalendarValues,
        result: Result<HistoricalDataModel>
    ): CalendarState {
        return when (result) {
            is Result.Success -> successStateMapper.mapSuccess(
                instrumentId = action.instrumentId,
                model = result.value,
                calendarValues = calendarValues
            )

            is Result.Failure -> {
                // Only NoDataException counts as an empty result. It gets the formatted date-range
                // text, so the picker still shows the chosen range; ErrorState does not receive
                // that text.
                if (result.error is NoDataException) {
                    NoDataState(
                        instrumentId = action.instrumentId,
                        calendarValues = calendarValues,
                        dataPickerText = datePickerTextProvider.formatRange(calendarValues)
                    )
                } else {
                    // Every other failure is reduced to an error type by the classifier, so the
                    // state holds that type rather than the exception itself.
                    val errorType = investingErrorMapper.classify(result.error)
                    ErrorState(
                        errorType = errorType,
                        instrumentId = action.instrumentId,
                        calendarValues = calendarValues
                    )
                }
            }
        }
    }
}
