/*
 * Models history screen state as either empty or holding loaded historical data.
 */
package history

import app.historical.HistoricalDataModel

sealed interface HistoryState {

    object EmptyState: HistoryState

    data class SuccessState(val historicalDataModel: HistoricalDataModel): HistoryState

}
