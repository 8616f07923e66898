/*
 * Replaces the data of a loaded screen state with the item carried by a pager-item-update action.
 * All other fields of the state are kept, and no further action is queued.
 */
package app.analysis.reducer

import app.analysis.state.AnalysisAction
import app.analysis.state.AnalysisEvent
import app.analysis.state.ContentState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

/**
 * The state type parameter is ContentState.Loaded rather than ContentState, so process is written
 * only for loaded states.
 */
class StateUpdateReducer :
    Reducer<AnalysisAction.PagerItemUpdate, ContentState.Loaded, AnalysisAction, AnalysisEvent> {

    override val actionClass: KClass<AnalysisAction.PagerItemUpdate> = AnalysisAction.PagerItemUpdate::class

    override suspend fun process(
        action: AnalysisAction.PagerItemUpdate,
        state: ContentState.Loaded,
    ): Result<ContentState.Loaded, AnalysisAction, AnalysisEvent> {
        return toResult(
            state = state.copy(data = action.item),
            next = null
        )
    }
}
