/*
 * Handles LoadData in order: it records a historical data view for the instrument, refreshes the
 * footer banner, loads historical data for the interval and date range held in the current
 * calendar values, and maps the outcome to the next state. All steps run inside one suspend call,
 * so the new state is returned only after the load finishes.
 */
package calendar.reducer

import app.dialog3.DialogEvent
import app.footer.FooterBannerManager
import app.historical.mapper.HistoricalStateMapper
import app.instrument.analytics3.InstrumentScreenTracker
import app.mvi.Reducer
import calendar.action.CalendarAction
import calendardate.CalendarFormatter
import instrument.calendar.CalendarState
import instrument.historical.usecase.LoadHistoricalDataUseCaseNew

internal class LoadDataActionReducer(
    private val stateMapper: HistoricalStateMapper,
    private val useCase: LoadHistoricalDataUseCaseNew,
    private val datePickerValuesProvider: CalendarFormatter,
    private val historicalDataAnalytics: InstrumentScreenTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<CalendarAction.LoadData, CalendarState, CalendarAction, DialogEvent> {
    override val actionClass = CalendarAction.LoadData::class

    override suspend fun process(
        action: CalendarAction.LoadData,
        state: CalendarState
    ): Reducer.Result<CalendarState, CalendarAction, DialogEvent> {
        historicalDataAnalytics.trackHistoricalDataView(action.instrumentId)

        // The banner key joins a fixed page tag with the instrument id, so id 42 gives
        // instrument_historical_data|instrument:42.
        footerBannerManager.refreshBanner("instrument_historical_data|instrument:${action.instrumentId}") {
            setInstrumentId(action.instrumentId)
            // Screen id of the historical data tab
            setScreenId(63)
            setSecondLevel("historical-data")
        }

        // Every state variant carries calendarValues, so the previous selection is kept whichever
        // state was current, including an error.
        val prevValues = when (state) {
            is CalendarState.LoadingState -> state.calendarValues
            is CalendarState.SuccessState -> state.calendarValues
            is CalendarState.ErrorState -> state.calendarValues
            is CalendarState.NoDataState -> state.calendarValues
        }
        val fromDate = datePickerValuesProvider.getStartTime(prevValues)
        val toDate = datePickerValuesProvider.getEndTime(prevValues)
        // The interval comes from the selected calendar type, and the dates come from the
        // formatter applied to the same values.
        val result = useCase.load(
            action.instrumentId,
            prevValues.selectedCalendar.interval,
            fromDate,
            toDate
        )
        return Reducer.Result(state = stateMapper.mapResult(action, prevValues, result))
    }
}
