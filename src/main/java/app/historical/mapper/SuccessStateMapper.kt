/*
 * Assembles the success state for the historical table from a loaded model. Table cells, header
 * titles and summary cells each come from their own mapper over the same model. The date-range
 * text comes from the calendar values, and an ad model combines ad readiness with instrument
 * targeting parameters.
 */
package app.historical.mapper

import app.ads.targeting.InstrumentTargetingParametersProvider
import app.historical.HistoricalDataModel
import calendardate.CalendarFormatter
import com.quaterex.investing.services.ads.AdReadinessCheck
import instrument.calendar.AdDataModel
import instrument.calendar.CalendarState.SuccessState
import instrument.calendar.CalendarValues

internal class SuccessStateMapper(
    private val tableDataMapper: TableDataMapper,
    private val rowTitleMapper: RowTitleMapper,
    private val summaryDataMapper: SummaryDataMapper,
    private val datePickerTextProvider: CalendarFormatter,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val adsVisibilityState: AdReadinessCheck
) {
    suspend fun mapSuccess(
        instrumentId: Long,
        model: HistoricalDataModel,
        calendarValues: CalendarValues
    ): SuccessState {
        val tableData = tableDataMapper.mapTableData(model)
        // These column titles become the state's headers. They follow columnsOrder, the same order
        // TableDataMapper uses for each row's cells, so headers and cells line up.
        val rowTitles = rowTitleMapper.mapRowTitles(model)
        val summary = summaryDataMapper.mapSummaryData(model)
        val dataPickerText = datePickerTextProvider.formatRange(calendarValues)
        // Readiness is read once here, so the stored flag reflects the moment of mapping and does
        // not change afterwards.
        val isReadyForClick = adsVisibilityState.isReady()
        val targetingParams = instrumentTargetingParametersProvider.getTargetingParameters(
            instrumentId = instrumentId,
            screenId = 63
        )
        val ad = AdDataModel(isReadyForClick, targetingParams)

        return SuccessState(
            instrumentId = instrumentId,
            data = tableData,
            headers = rowTitles,
            summaryData = summary,
            calendarValues = calendarValues,
            dataPickerText = dataPickerText,
            ad = ad
        )
    }
}
