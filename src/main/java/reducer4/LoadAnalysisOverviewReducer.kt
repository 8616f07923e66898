/*
 * Fetches an instrument's analysis overview through GetAnalysisOverviewUseCase and turns the
 * outcome into the next AnalysisLoadState: a non-empty success becomes Loaded, and everything else
 * becomes Error. It handles the LoadAnalysisOverview intent that ClearAnalysisReducer emits after
 * setting Loading.
 */
package reducer4

import analysis.navigation2.AnalysisNavigationAction
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass
import analysisusecase.GetAnalysisOverviewUseCase

internal class LoadAnalysisOverviewReducer(
    private val getAnalysisOverviewUseCase: GetAnalysisOverviewUseCase
) : Reducer<AnalysisIntent.LoadAnalysisOverview, AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {

    override val actionClass: KClass<AnalysisIntent.LoadAnalysisOverview> =
        AnalysisIntent.LoadAnalysisOverview::class

    override suspend fun process(
        action: AnalysisIntent.LoadAnalysisOverview,
        state: AnalysisLoadState
    ): Reducer.Result<AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {
        // The incoming state is never read, so the use case result alone decides the next state.
        val result = getAnalysisOverviewUseCase.execute(action.instrumentId)
        val nextState = when (result) {
            is Result.Success -> {
                // An empty overview is treated like a failed load
                if (result.value.isEmpty()) {
                    AnalysisLoadState.Error
                } else {
                    // Loaded keeps the instrument id from the intent next to the items, so the
                    // state records which instrument they belong to.
                    AnalysisLoadState.Loaded(
                        instrumentId = action.instrumentId,
                        items = result.value
                    )
                }
            }
            is Result.Failure -> AnalysisLoadState.Error
        }

        // No follow-up intent or navigation event is produced, so processing stops here.
        return Reducer.Result(state = nextState)
    }
}
