/*
 * Handles the screen-load action. It first asks the banner controller to show its banner. It then
 * keeps an already loaded state unchanged, or loads data through the use case and turns success
 * into a Loaded state and failure into an Error state. No follow-up action is ever queued.
 */
package app.analysis.reducer

import app.analysis.state.AnalysisAction
import app.analysis.state.AnalysisEvent
import app.analysis.state.ContentState
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.monitoring.Result as LoadResult
import analysis.pager3.AnalysisBannerController
import analysis.pager3.LoadPagerUseCase
import errors.ExceptionClassifier
import kotlin.reflect.KClass

class ScreenLoadReducer(
    private val refreshFooterBannerUseCase: AnalysisBannerController,
    private val errorMapper: ExceptionClassifier,
    private val useCase: LoadPagerUseCase,
) : Reducer<AnalysisAction.ScreenLoad, ContentState, AnalysisAction, AnalysisEvent> {

    override val actionClass: KClass<AnalysisAction.ScreenLoad> = AnalysisAction.ScreenLoad::class

    override suspend fun process(
        action: AnalysisAction.ScreenLoad,
        state: ContentState,
    ): Result<ContentState, AnalysisAction, AnalysisEvent> {
        // This runs on every load action before the state check, so the banner is shown even when
        // the state is already Loaded.
        refreshFooterBannerUseCase.showBanner()
        // A Loaded state skips the use case, so a repeated load after a success does not fetch
        // again.
        return if (state is ContentState.Loaded) {
            toResult(state, null)
        } else {
            // On failure, the Error state stores the classified error together with the action's
            // id and url.
            when (val result = useCase.load(action.id, action.url)) {
                is LoadResult.Success -> toResult(ContentState.Loaded(result.value), null)

                is LoadResult.Failure -> toResult(
                    ContentState.Error(
                        errorMapper.classify(result.error),
                        action.id,
                        action.url,
                    ), null
                )
            }
        }
    }
}
