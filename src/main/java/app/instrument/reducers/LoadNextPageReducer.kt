/*
 * Loads the page after the current one for the stored URL and index, and folds the outcome into
 * the existing loaded state.
 */
package app.instrument.reducers

import app.monitoring.Result
import app.mvi.Reducer
import app.outbrain.widget.OutbrainItemModel as ArticlesDataModel
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState.LoadedState
import app.outbrain.widget.WidgetIntent
import outbrain.usecase.LoadArticlesUseCase

internal class LoadNextPageReducer(
    private val loadArticlesUseCase: LoadArticlesUseCase,
) : Reducer<WidgetIntent.LoadNextPageIntent, LoadedState, WidgetIntent, ClickIntent> {
    override val actionClass = WidgetIntent.LoadNextPageIntent::class

    override suspend fun process(
        action: WidgetIntent.LoadNextPageIntent,
        state: LoadedState,
    ): Reducer.Result<LoadedState, WidgetIntent, ClickIntent> =
        Reducer.Result(
            state =
                process(
                    state,
                    loadArticlesUseCase.execute(
                        currentUrl = state.url,
                        index = state.index,
                    ),
                ),
        )
}

/**
 * Merges a page result into the state. On success the new items are appended, index goes up by
 * one, and paging continues only if the page was non-empty. On failure the data and index are kept
 * but paging stops. Both paths clear isLoading, which the trigger set before this load. Example:
 * index 1 with 10 items plus 5 new items gives index 2 with 15 items.
 */
private fun process(
    state: LoadedState,
    result: Result<List<ArticlesDataModel>>,
): LoadedState =
    when (result) {
        is Result.Success ->
            state.copy(
                index = state.index + 1,
                data = state.data + result.value,
                isLoading = false,
                hasMoreData = result.value.isNotEmpty(),
            )

        is Result.Failure -> {
            state.copy(
                isLoading = false,
                hasMoreData = false,
            )
        }
    }
