/*
 * Turns a Reload into a fresh load by dropping the screen to Loading and chaining a ScreenLoad
 * with the same navigation data. Because the state is then Loading, ScreenLoadReducer builds a
 * whole new success state rather than only refreshing the follow state.
 */
package author.profile.reducer

import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

class ScreenInitReducer : Reducer<AuthorProfileAction.Reload, ScreenState, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.Reload::class

    override suspend fun process(
        action: AuthorProfileAction.Reload,
        currentState: ScreenState
    ): Reducer.Result<ScreenState, AuthorProfileAction, NavigationEvent> {
        return next(
            nextState = ScreenState.Loading,
            nextAction = AuthorProfileAction.ScreenLoad(action.navData)
        )
    }
}
