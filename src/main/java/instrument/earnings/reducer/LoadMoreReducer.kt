/*
 * On a LoadMore event in SuccessState, requests the next page of earnings history and appends it
 * to the items already held.
 */
package instrument.earnings.reducer

import app.earnings.LoadHistoryPageUseCase
import app.monitoring.Result
import app.mvi.Reducer
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

internal class LoadMoreReducer(private val useCase: LoadHistoryPageUseCase) : Reducer<EarningsEvent.LoadMore, HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
    override val actionClass: KClass<EarningsEvent.LoadMore> = EarningsEvent.LoadMore::class

    override suspend fun process(
        action: EarningsEvent.LoadMore,
        state: HistoryState.SuccessState
    ): Reducer.Result<HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
        // The timestamp of the last item is the page cursor. With no items it is null and is
        // passed to the use case as null.
        val latestTimestamp = state.data.history.items.lastOrNull()?.timestamp
        // isLoadingMore is cleared before the request, so both outcomes below start from a state
        // with the flag set to false.
        val moreLoadingState = state.copy(
            data = state.data.copy(
                history = state.data.history.copy(
                    isLoadingMore = false
                )
            )
        )
        // On failure the items stay unchanged and ShowError is returned as the event.
        return when(val response = useCase.load(
            instrumentId = state.data.instrumentId,
            lastTimestamp = latestTimestamp)) {
            is Result.Failure -> Reducer.Result(moreLoadingState, event = HistoryEffect.ShowError)
            is Result.Success -> {
                // On success the new page goes after the old items; for example, 20 held plus 10
                // loaded gives 30. hasMoreHistory is taken from the response.
                moreLoadingState.copy(
                    data = moreLoadingState.data.copy(
                        history = moreLoadingState.data.history.copy(
                            items = (moreLoadingState.data.history.items + response.value.history).toImmutableList(),
                            hasMoreHistory = response.value.hasMoreHistory
                        )
                    )
                ).toResult(null)
            }
        }
    }
}
