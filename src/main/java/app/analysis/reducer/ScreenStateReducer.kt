/*
 * Turns the screen-init action into a Loading state and chains a ScreenLoad action with the same
 * id and url. The actual loading therefore happens as a separate follow-up step.
 */
package app.analysis.reducer

import app.analysis.state.AnalysisAction
import app.analysis.state.AnalysisEvent
import app.analysis.state.ContentState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

class ScreenStateReducer :
    Reducer<AnalysisAction.ScreenInit, ContentState, AnalysisAction, AnalysisEvent> {

    override val actionClass: KClass<AnalysisAction.ScreenInit> = AnalysisAction.ScreenInit::class

    override suspend fun process(
        action: AnalysisAction.ScreenInit,
        state: ContentState,
    ): Result<ContentState, AnalysisAction, AnalysisEvent> {
        // The incoming state is ignored, so init always yields Loading, whatever state came
        // before.
        return toResult(
            state = ContentState.Loading,
            next = AnalysisAction.ScreenLoad(action.id, action.url)
        )
    }
}
