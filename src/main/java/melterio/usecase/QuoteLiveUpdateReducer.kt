/*
 * Applies a live quote through QuoteUpdater only to a Success state. Other states are returned as
 * is, so updates that arrive before data loads are dropped.
 */
package melterio.usecase

import app.livedata.QuoteLiveData
import app.markets5.DataResult
import instrument.mapper.QuoteUpdater

internal class QuoteLiveUpdateReducer(
    private val quoteLiveUpdateToScreenStateMapper: QuoteUpdater,
) {
    fun reduce(quoteLiveData: QuoteLiveData, currentState: DataResult): DataResult {
        return if (currentState is DataResult.Success) {
            quoteLiveUpdateToScreenStateMapper.applyQuoteUpdate(quoteLiveData, currentState)
        } else {
            currentState
        }
    }
}
