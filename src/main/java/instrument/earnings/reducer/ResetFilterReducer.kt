/*
 * Handles LoadMoreClicked in SuccessState by setting history.isLoadingMore to true and passing on
 * a LoadMore event. LoadMoreReducer handles that event, clearing the flag again and fetching the
 * page, so this reducer only marks the start of loading.
 */
package instrument.earnings.reducer

import app.mvi.Reducer
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import kotlin.reflect.KClass

internal class ResetFilterReducer: Reducer<EarningsEvent.LoadMoreClicked, HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
    override val actionClass: KClass<EarningsEvent.LoadMoreClicked> = EarningsEvent.LoadMoreClicked::class

    override suspend fun process(
        action: EarningsEvent.LoadMoreClicked,
        state: HistoryState.SuccessState
    ): Reducer.Result<HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
        return state.copy(
                    data = state.data.copy(
                        history = state.data.history.copy(
                            isLoadingMore = true
                        )
                    )
                ).toResult(EarningsEvent.LoadMore)
    }
}
