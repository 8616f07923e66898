/*
 * Reacts to a user state change. When the user is logged in, it marks the form as creating and
 * chains Create, which CreatePortfolioReducer declares as its actionClass; otherwise it keeps the
 * state and emits None.
 */
package portfolio.reducers

import app.mvi.Reducer
import kotlin.reflect.KClass
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState
import user.UserState

class UserStateReducer(
    private val userState: UserState
) : Reducer<PortfolioAction.UserStateChanged, UiState.SuccessState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.UserStateChanged> =
        PortfolioAction.UserStateChanged::class

    override suspend fun process(
        action: PortfolioAction.UserStateChanged,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, PortfolioAction, PortfolioEffect> =
        if (userState.isLoggedIn()) {
            result(
                state.copy(model = state.model.copy(isCreating = true)),
                PortfolioAction.Create
            )
        } else {
            Reducer.Result(state = state, event = PortfolioEffect.None)
        }
}
