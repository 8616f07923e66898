/*
 * Maps the GoBack action to a GoBack navigation event and leaves the screen state unchanged.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

internal class DismissReducer : Reducer<AuthorProfileAction.GoBack, ScreenState, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.GoBack::class

    override suspend fun process(
        action: AuthorProfileAction.GoBack,
        state: ScreenState,
    ): Result<ScreenState, AuthorProfileAction, NavigationEvent> {
        // The state is returned as given, so going back works from any ScreenState, not only
        // Success.
        return Result(
            state = state,
            event = NavigationEvent.GoBack
        )
    }
}
