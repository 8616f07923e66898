/*
 * Models the dividends state as loading, loaded with summary, chart and table rows, or failed for
 * a given instrument.
 */
package app.overview.dividends

import app.errorstate.ErrorType
import kotlinx.collections.immutable.PersistentList

sealed interface InstrumentUiState {
    data object LoadingState : InstrumentUiState

    /**
     * Unless given, lastTimestamp starts at 0L and isLoading at false; hasMoreData must always be
     * passed.
     */
    data class LoadedState(
        val instrumentId: Long,
        val summary: DividendSummaryModel,
        val chart: DividendChartModel,
        val tableItems: PersistentList<DividendsTableItemModel>,
        val hasMoreData: Boolean,
        val lastTimestamp: Long = 0L,
        val isLoading: Boolean = false,
    ) : InstrumentUiState

    /**
     * Keeps the instrument id together with the error type.
     */
    data class ErrorState(
        val instrumentId: Long,
        val type: ErrorType
    ) : InstrumentUiState
}
