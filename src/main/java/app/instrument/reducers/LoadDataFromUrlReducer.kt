/*
 * Handles a load-from-URL intent by fetching articles for the intent's URL and replacing the list
 * state with the first loaded page. A failed fetch gives the error state. A PRO user also gets the
 * error state, returned before the use case is called.
 */
package app.instrument.reducers

import app.monitoring.Result
import app.mvi.Reducer
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.ListState.ErrorState
import app.outbrain.widget.ListState.LoadedState
import app.outbrain.widget.WidgetIntent
import outbrain.usecase.LoadArticlesUseCase
import user.UserState
import user.UserType
import user.isUserType

internal class LoadDataFromUrlReducer(
    private val loadArticlesUseCase: LoadArticlesUseCase,
    private val userState: UserState,
) : Reducer<WidgetIntent.LoadDataFromUrlIntent, ListState, WidgetIntent, ClickIntent> {
    override val actionClass = WidgetIntent.LoadDataFromUrlIntent::class

    override suspend fun process(
        action: WidgetIntent.LoadDataFromUrlIntent,
        state: ListState,
    ): Reducer.Result<ListState, WidgetIntent, ClickIntent> {
        if (userState.user.isUserType(UserType.PRO)) return Reducer.Result(state = ErrorState)
        return when (val result = loadArticlesUseCase.execute(action.url)) {
            is Result.Failure ->
                Reducer.Result(state = ErrorState)

            is Result.Success -> {
                // The previous state is discarded, and index starts at 1. hasMoreData is set to
                // true without checking the page, so the next-page trigger can still ask for
                // another page.
                Reducer.Result(
                    state =
                        LoadedState(
                            url = action.url,
                            index = 1,
                            data = result.value,
                            isLoading = false,
                            hasMoreData = true,
                        ),
                )
            }
        }
    }
}
