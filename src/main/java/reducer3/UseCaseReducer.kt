/*
 * Creates the initial pager data on screen load. Unless a Success state already exists, it asks
 * the use case for data of the action's type and wraps it in Success.
 */
package reducer3

import app.mvi.Reducer
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction
import kotlin.reflect.KClass
import usecase.SearchUseCase

class UseCaseReducer(
    private val useCase: SearchUseCase,
) : Reducer<SearchAction.ScreenLoad, PagerState, SearchAction, NavigationAction> {

    override val actionClass: KClass<SearchAction.ScreenLoad> = SearchAction.ScreenLoad::class

    override suspend fun process(
        action: SearchAction.ScreenLoad,
        state: PagerState,
    ): Reducer.Result<PagerState, SearchAction, NavigationAction> {
        // A ScreenLoad that arrives while the state is already Success keeps the existing data, so
        // the search key, hint and selected tab are not rebuilt or reset.
        return if (state !is PagerState.Success) {
            result(
                state = PagerState.Success(
                    data = useCase.createData(action.type),
                ),
                action = null,
            )
        } else {
            result(state, null)
        }
    }
}
