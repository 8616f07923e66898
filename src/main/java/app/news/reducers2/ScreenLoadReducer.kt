/*
 * Turns a ScreenLoad into a Success or Error state by loading the requested tab through the use
 * case. A screen that is already loaded is returned without any call. A Failure is classified by
 * the error mapper and stored together with the requested tab.
 */
package app.news.reducers2

import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent
import news.tabs.LoadNewsTabsUseCase
import errors.ExceptionClassifier
import kotlin.reflect.KClass

internal class ScreenLoadReducer(
    private val useCase: LoadNewsTabsUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<ScreenEvent.ScreenLoad, ScreenState, ScreenEvent, SearchEvent> {

    override val actionClass: KClass<ScreenEvent.ScreenLoad> = ScreenEvent.ScreenLoad::class

    override suspend fun process(
        action: ScreenEvent.ScreenLoad,
        state: ScreenState,
    ): Result<ScreenState, ScreenEvent, SearchEvent> {
        // Example: a ScreenLoad arriving while the state is Success returns that same state and
        // does not call load. A Loading or Error state goes on to load.
        if (state is ScreenState.Success) return state.toResult()

        // The branches cover both Success and Failure of the monitoring Result, so the when needs
        // no else.
        return when (val result = useCase.load(action.newsTab)) {
            is Failure ->
                ScreenState.Error(
                    errorMapper.classify(result.error),
                    action.newsTab,
                )

            is Success -> ScreenState.Success(result.value)
        }.toResult()
    }
}
