/*
 * Loads the whole dividends screen for an instrument and reduces the repository result to a single
 * UI state. execute branches on the result. A failure is tracked in analytics and turned into an
 * error state with a classified type. A success is passed to the summary, chart and table mappers
 * to build a loaded state. The paging cursor and the more-data flag are derived exactly as in the
 * chunk loader.
 */
package instrument.dividends.usecase

import app.monitoring.Result
import app.overview.dividends.InstrumentUiState
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.DividendsScreenData
import dividends.analytics.DividendAnalytics
import dividends.mapper.DividendChartMapper
import dividends.mapper.FinancialInfoMapper
import dividends.mapper.QuarterlyItemMapper
import instrument.dividends.data.InstrumentDividendsRepository
import errors.ExceptionClassifier

class LoadDividendsUseCase(
    private val repository      : InstrumentDividendsRepository,
    private val errorMapper     : ExceptionClassifier,
    private val summaryMapper   : FinancialInfoMapper,
    private val chartMapper     : DividendChartMapper,
    private val tableMapper     : QuarterlyItemMapper,
    private val analytics       : DividendAnalytics,
) {
    /**
     * The error type comes from giving the raw failure error to the classifier. The instrumentId
     * is copied in so the error state stays tied to the instrument that was requested.
     */
    private fun mapErrorResult(instrumentId: Long, result: Result.Failure<DividendsScreenData>): InstrumentUiState.ErrorState  {
        return InstrumentUiState.ErrorState(
            instrumentId = instrumentId,
            type = errorMapper.classify(result.error)
        )
    }

    /**
     * The chart and the table are both built from the same quarterly list. lastTimestamp is that
     * list's first exDivDate, or -1 when the list is empty. A null hasMoreData is treated as no
     * more data.
     */
    private fun mapSuccessResult(instrumentId: Long, result: Result.Success<DividendsScreenData>): InstrumentUiState.LoadedState {
        val data = result.value

        return InstrumentUiState.LoadedState(
            instrumentId = instrumentId,
            summary = summaryMapper.toUiModel(data.financialInfo),
            chart = chartMapper.toChartData(data.quarterly),
            tableItems = tableMapper.toItems(data.quarterly),
            hasMoreData = data.hasMoreData == true,
            lastTimestamp = data.quarterly.firstOrNull()?.exDivDate ?: -1L
        )
    }

    suspend fun execute(instrumentId: Long): InstrumentUiState =
        when (val result = repository.getDividends(instrumentId)) {
            is Result.Failure -> {
                // Analytics is called only on the failure path, and before the error is mapped.
                analytics.trackErrorPresented(instrumentId)
                mapErrorResult(instrumentId, result)
            }
            is Result.Success -> mapSuccessResult(instrumentId, result)
        }
}
